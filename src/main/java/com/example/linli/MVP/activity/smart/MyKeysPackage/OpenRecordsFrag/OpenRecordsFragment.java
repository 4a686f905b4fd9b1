/*
 * Shows one paged list of door records in a RecyclerView and picks the query and the adapter from
 * the type string given to newInstance. initViews reads that type, requests the first page through
 * the presenter and installs an adapter. initEvents then attaches load-more to whichever adapter
 * exists, so scrolling requests the current pageIndex. The presenter answers through
 * setOpenRecordsList or setSuperRecordsList, which fill the adapter and advance pageIndex, or
 * through setOpenRecordsListEnd when a request fails.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenRecordsFrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.OpenRecordAdapter;
import com.example.linli.adapter.OpenSuperRecordAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import java.util.List;

public class OpenRecordsFragment extends BaseFragment<OpenRecordsContract.View, OpenRecordsPresenter> implements OpenRecordsContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The one-based page to request next. Each successful response increments it, and the setters
     * use it to decide whether the data replaces the list or is appended.
     */
    private int pageIndex = 1;
    private boolean isFirst = true;
    String type;
    public static final String TYPE = "type";

    /**
     * The type is stored in the arguments bundle, which Android keeps when it recreates the
     * fragment, and initViews reads it back under TYPE.
     */
    public static OpenRecordsFragment newInstance(String type) {
        OpenRecordsFragment fragment = new OpenRecordsFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.recyclerview_single, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initEvents only attaches load-more to an adapter that
        // initViews has already created.
        initViews();
        initEvents();
    }

    private OpenRecordAdapter adapter;
    private OpenSuperRecordAdapter adapterSuper;

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle arguments = getArguments();
        type = arguments.getString(TYPE);
        // Reset so that a new view starts again from the first page.
        pageIndex = 1;
        // The two listed type strings both use the super-record adapter and differ only in which
        // endpoint they query; any other value falls back to the app open-record query with its
        // own adapter.
        if (type.equals("超级屏开门记录")) {
            mPresenter.querySuperScreenAllOpenRecord(pageIndex);
            adapterSuper = new OpenSuperRecordAdapter();
            adapterSuper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapterSuper);
        } else if (type.equals("对讲记录")) {
            mPresenter.queryCallRecord(pageIndex);
            adapterSuper = new OpenSuperRecordAdapter();
            adapterSuper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapterSuper);
        } else {
            mPresenter.appQueryOpenRecord(pageIndex);
            adapter = new OpenRecordAdapter();
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    protected void initEvents() {
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.appQueryOpenRecord(pageIndex);
                }
            }, recyclerView);
        }

        if (adapterSuper != null) {
            adapterSuper.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The type is checked again because both of these types share adapterSuper but
                    // call different endpoints.
                    if (type.equals("超级屏开门记录")) {
                        mPresenter.querySuperScreenAllOpenRecord(pageIndex);
                    } else if (type.equals("对讲记录")) {
                        mPresenter.queryCallRecord(pageIndex);
                    }
                }
            }, recyclerView);
        }

    }

    @Override
    protected OpenRecordsPresenter createPresenter() {
        return new OpenRecordsPresenter(ClassName);
    }

    private View parentView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setOpenRecordsList(DoorOpenRecordResponse doorOpenRecordResponse) {
        List<DoorOpenRecordResponse.DataBean> data = doorOpenRecordResponse.getData();
        // Page 1 replaces the list; later pages first clear the load-more loading state and then
        // append their data.
        if (pageIndex == 1) {
            adapter.setNewData(data);
            isFirst = false;
        } else {
            adapter.loadMoreComplete();
            adapter.addData(data);
        }
        pageIndex++;
        // For example, with pageCount 3 the third response raises pageIndex to 4, which exceeds 3,
        // so load-more is ended; with pageCount 1 it ends right after the first page.
        if (pageIndex > doorOpenRecordResponse.getParms().getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setSuperRecordsList(SuperOpenRecordResponse doorOpenRecordResponse) {
        List<SuperOpenRecordResponse.DataBean> data = doorOpenRecordResponse.getData();
        if (pageIndex == 1) {
            adapterSuper.setNewData(data);
            isFirst = false;
        } else {
            adapterSuper.loadMoreComplete();
            adapterSuper.addData(data);
        }
        pageIndex++;
        // The paging rule is the same as in setOpenRecordsList, but the page count is read
        // straight from the response instead of from its parms object.
        if (pageIndex > doorOpenRecordResponse.getPageCount()) {
            adapterSuper.loadMoreEnd();
        }
    }

    @Override
    public void setOpenRecordsListEnd() {
        // Both adapters are checked because all three query paths share this method, and initViews
        // creates only one adapter for a given type.
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
        if (adapterSuper != null) {
            adapterSuper.loadMoreEnd();
        }
    }


}
