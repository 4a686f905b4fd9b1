/*
 * Shows parking history as a paged list. The first page loads only once the fragment is visible
 * and its list is still empty, and further pages load as the user scrolls to the end. Visibility
 * arrives either through setUserVisibleHint or, on first display, through onViewCreated; both
 * paths go through FragmentVisiable, which asks the presenter for a page. The presenter calls back
 * into showParkHisotry, which appends the rows to parklist and switches load-more on or off;
 * pageIndex starts at 1 and only grows.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag;

import android.app.Activity;
import android.content.Context;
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
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.SmartCarParkHistory;

import java.util.ArrayList;
import java.util.List;

public class ParkRecordFragment extends BaseFragment<ParkRecordContract.View, ParkRecordPresenter> implements ParkRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle key under which newInstance stores the string it is given.
     */
    public static final String TYPE = "type";
    private Activity mActivity;
    private View parentView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // Adapter
    private ParkRecordAdapter adapter;
    /**
     * Rows gathered from every page so far; initViews also hands this list to the adapter.
     */
    private List<SmartCarParkHistory.DataBean> parklist;
    // 视图创建后是否已调用setUserVisibleHint
    private boolean isViewCreat;
    // Fragment是否可见
    private boolean isFragmentVisiable = false;
    /**
     * Page numbers start at 1, and onLoadMoreRequested advances this before each further request.
     */
    private int pageIndex = 1;
    /**
     * Twenty records per request. showParkHisotry treats fewer than 20 as the last page through
     * its own literal, so both values must change together.
     */
    private int pageSize = 20;


    public static ParkRecordFragment newInstance(String signal_type) {
        ParkRecordFragment parkDetailsFragment = new ParkRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, signal_type);
        parkDetailsFragment.setArguments(bundle);
        return parkDetailsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFiled();
    }

    private void initFiled() {
        isFragmentVisiable = false;
        isViewCreat = false;
    }

    /**
     * Hints that arrive before onCreateView are dropped here, and onViewCreated checks
     * getUserVisibleHint itself instead. Once a hint has arrived with a view present, isViewCreat
     * stops onViewCreated from requesting a second time.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // 为防止在setUserVisibleHint调用时view还没有初始化
        if (parentView == null) return;

        isViewCreat = true;

        // Becoming visible always runs the empty-list check, while becoming hidden is handled only
        // if the fragment was marked visible.
        if (isVisibleToUser) {
            FragmentVisiable(true);
            isFragmentVisiable = true;
        } else {
            if (isFragmentVisiable) {
                FragmentVisiable(false);
                isFragmentVisiable = false;
            }
        }
    }

    // Fragment可见且列表为空时加载数据
    private void FragmentVisiable(boolean isVisiable) {
        if (isVisiable) {
            // Requests only when the adapter exists and has no rows, so returning to a filled list
            // does not fetch again; it reuses the current pageIndex.
            if (!(adapter == null) && adapter.getData().size() == 0) {
                mPresenter.queryParkHistory(pageSize, pageIndex);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in parentView so setUserVisibleHint can tell whether the view exists yet.
        parentView = inflater.inflate(R.layout.template_rv_no_refresh, container, false);
        // Binding must run before initViews, which uses the bound recyclerView.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that is already visible when its view is created. A fragment shown by
        // hide and show transactions, as in QueryRecordActivity, receives no setUserVisibleHint
        // call, so this branch loads its first page.
        if (!isViewCreat && getUserVisibleHint()) {
            FragmentVisiable(true);
            isFragmentVisiable = true;
        }
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ParkRecordAdapter();
        // This layout appears while the list has no rows.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));
        // Scrolling to the end of recyclerView now calls onLoadMoreRequested on this fragment.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // The adapter is seeded with parklist so the shown rows and the gathered data start from
        // the same empty list.
        parklist = new ArrayList<>();
        adapter.setNewData(parklist);
    }

    @Override
    protected ParkRecordPresenter createPresenter() {
        return new ParkRecordPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped once a short page has turned load-more off. Example: after page 1 returns 20
        // rows, scrolling down raises pageIndex to 2 and requests page 2 with size 20.
        if (adapter.isLoadMoreEnable()) {
            pageIndex++;
            mPresenter.queryParkHistory(pageSize, pageIndex);
        }
    }

    @Override
    public void showParkHisotry(List<SmartCarParkHistory.DataBean> data) {
        // A null list ends load-more without adding rows.
        if (data == null) {
            adapter.loadMoreEnd();
            return;
        }
        // A page with, say, 7 rows means no further page exists, so load-more is switched off. A
        // full page of 20 finishes the current load so the next scroll can ask again.
        if (data.size() < 20) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.loadMoreComplete();
        }
        parklist.addAll(data);
        adapter.replaceData(parklist);
    }
}
