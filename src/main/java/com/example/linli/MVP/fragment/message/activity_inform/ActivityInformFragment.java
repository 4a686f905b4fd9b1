/*
 * Shows a paged list of activity notices with pull-to-refresh, and opens the goods screen for a
 * tapped notice. Pages of ten are requested through the presenter. The adapter's load-more
 * callback advances pageIndex, and a pull-to-refresh resets it to 1. pageIndex is state shared by
 * the request path and the response path: getQueryActivityNotice reads it to decide whether to
 * replace the list or append to it. So it must already hold the requested page number when the
 * reply arrives.
 */
package com.example.linli.MVP.fragment.message.activity_inform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.message.activity_inform.activityInformGoods.ActivityInformGoodsActivity;
import com.example.linli.R;
import com.example.linli.adapter.message.ActivityInformAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityInformFragment extends BaseFragment<ActivityInformContract.View, ActivityInformPresenter> implements ActivityInformContract.View, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private ActivityInformAdapter activityInformAdapter;
    /**
     * 1-based number of the page last requested. It is incremented before each load-more request
     * and reset to 1 on refresh.
     */
    private int pageIndex = 1;

    private View parentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        // Binding must happen before initViews, because initViews uses the bound views.
        ButterKnife.bind(this,parentView);
        // 初始化方法
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        activityInformAdapter = new ActivityInformAdapter();
        mRecyclerView.setAdapter(activityInformAdapter);
        activityInformAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));

        activityInformAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mPresenter.setQueryActivityNotice(pageIndex+"","10");
            }
        }, mRecyclerView);
        // Requests the first page. The result arrives later, asynchronously, in
        // getQueryActivityNotice.
        mPresenter.setQueryActivityNotice(pageIndex+"","10");

        // Paging comes from the adapter's load-more. The refresh layout only handles
        // pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadMore(false); //关闭自动加载功能
        mSmartRefreshLayout.setOnRefreshListener(this);

        activityInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityInformBean.DataBean item = activityInformAdapter.getData().get(position);
                // Tells the server the notice was read. The row is then redrawn from its current
                // data without waiting for the reply.
                mPresenter.setIsRead(item.getId());

                adapter.notifyItemChanged(position);

                // The goods screen receives the activity name under "title" and the activity type
                // id under "id".
                Bundle bundle = new Bundle();
                bundle.putString("title",item.getActivityName());
                bundle.putString("id",item.getActivityTypeId());
                startActivity(ActivityInformGoodsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected ActivityInformPresenter createPresenter() {
        return new ActivityInformPresenter(ClassName);
    }

    @Override
    public void getQueryActivityNotice(ActivityInformBean messagesBeans) {
        hideProgressBar();
        mSmartRefreshLayout.finishRefresh();
        int size=messagesBeans.getData()==null?0:messagesBeans.getData().size();
        if (messagesBeans != null ) {
            // Page 1 (first load or refresh) replaces the list and re-enables load-more, which
            // onRefresh had turned off. Later pages are appended.
            if (pageIndex == 1) {
                activityInformAdapter.setNewData(messagesBeans.getData());
                activityInformAdapter.setEnableLoadMore(true);
            } else {
                activityInformAdapter.addData(messagesBeans.getData());
            }
            activityInformAdapter.loadMoreComplete();

            // A full page keeps load-more open. For example, 10 items leaves it open for the next
            // page. 4 items ends it with the footer hidden, and 0 items ends it with the no-more
            // footer shown.
            if (size==0){
                activityInformAdapter.loadMoreEnd(false);
            }else if (size<10){
                activityInformAdapter.loadMoreEnd(true);
            }
        } else {
            activityInformAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefreshError() {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that the reply replaces the list. Load-more is turned off so
        // scrolling cannot request another page while the refresh is running.
        pageIndex = 1;
        activityInformAdapter.setEnableLoadMore(false);
        mPresenter.setQueryActivityNotice(pageIndex+"","10");
    }
}
