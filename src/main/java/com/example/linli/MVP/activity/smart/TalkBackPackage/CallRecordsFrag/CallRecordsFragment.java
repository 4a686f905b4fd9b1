/*
 * Fragment that lists call records page by page in a RecyclerView. initViews builds the adapter
 * and requests page 1 through the presenter. The adapter's load-more listener requests later
 * pages, and setCallRecordsList receives each parsed page. That callback either replaces or
 * appends the data, and it advances start_page, the next page to request, which all of these paths
 * share.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.CallRecordsFrag;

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
import com.example.linli.adapter.CallRecordZZWAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.TalkbackRoomBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

import java.util.ArrayList;

/**
 * Description 通话记录页面
 */
public class CallRecordsFragment extends BaseFragment<CallRecordsContract.View, CallRecordsPresenter>
        implements CallRecordsContract.View {

    private View parentView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static final String ROOMID = "roomId";
    private CallRecordZZWAdapter adapterZZW;
    private TalkbackRoomBean roomBean;
    /**
     * Holds the next page to request. It is reset to 1 for a fresh load and set to the response's
     * page index plus 1 after each page arrives.
     */
    private int start_page = 1;

    /**
     * The arguments bundle is empty, so the fragment reads nothing from it.
     */
    public static CallRecordsFragment newInstance() {
        Bundle args = new Bundle();
        CallRecordsFragment fragment = new CallRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.recyclerview_single, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews creates adapterZZW, and initEvents then attaches a listener
        // to it.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterZZW = new CallRecordZZWAdapter();
        // The empty view is shown when the adapter has no data, including after a failed query
        // clears the list.
        adapterZZW.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapterZZW);
        start_page = 1;
        getData();
    }

    @Override
    protected void initEvents() {
        // BaseQuickAdapter calls this when the list is scrolled to its end. It requests
        // start_page, which by then points past the last page received.
        adapterZZW.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recyclerView);
    }

    @Override
    protected CallRecordsPresenter createPresenter() {
        return new CallRecordsPresenter(ClassName);
    }

    private void getData(){
        mPresenter.queryCallRecord(start_page);
    }

    /**
     * Stores the room, then restarts from page 1, so the next response replaces the list rather
     * than appending to it.
     */
    public void setSelectRoomId (TalkbackRoomBean roomBean) {
        this.roomBean = roomBean;
        start_page = 1;
        getData();
    }

    @Override
    public void setCallRecordsList(CallRecordsResponse callRecordsResponse) {
        // A null response, sent by the presenter on a failed state, empties the list.
        if (callRecordsResponse == null){
            adapterZZW.setNewData(new ArrayList<>());
            return;
        }
        CallRecordsResponse.ParmsBean pageBean = callRecordsResponse.getParms();
        // Page 1 replaces all data and re-enables load more, which an earlier loadMoreEnd may have
        // switched off. Any other page is appended.
        if (pageBean.getPageIndex() == 1){
            adapterZZW.setNewData(callRecordsResponse.getData());
            adapterZZW.setEnableLoadMore(true);
        } else {
            adapterZZW.addData(callRecordsResponse.getData());
        }
        start_page = pageBean.getPageIndex() + 1;

        // Example: with pageCount 3, page 2 calls loadMoreComplete so the next scroll asks for
        // page 3. Page 3 calls loadMoreEnd(true), which stops further loading and hides the end
        // footer.
        if(pageBean.getPageCount() == pageBean.getPageIndex()){
            adapterZZW.loadMoreEnd(true);
        }else {
            adapterZZW.loadMoreComplete();
        }
    }
}
