/*
 * Shows the user's refund and after-sales orders as a paged list. On start and on pull-to-refresh
 * it asks the presenter for page 1. When the adapter reaches the end of the list, it increments
 * pageIndex and asks for the next page. The presenter calls back into setOrderList, which replaces
 * or appends rows according to the page number the server returns, and stops paging at the last
 * page. Tapping a row or its details button opens the refund details screen for that row.
 */
package com.example.linli.MVP.activity.cos.order_refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.aftermarket.refundDetails.RefundDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListOrderRefundAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class OrderRefundListActivity extends BaseActivity<OrderRefundListContract.View, OrderRefundListPresenter>
        implements OrderRefundListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ListOrderRefundAdapter mAdapter;

    /**
     * Next page to request, starting at 1; load-more increments it and pull-to-refresh resets it,
     * so it must stay in step with the rows shown.
     */
    int pageIndex = 1;
    /**
     * Passed unchanged with every queryOrderData call.
     */
    private String orderType = "6";
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout srlSmartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_recyclerview_smartrefresh);
    }

    @Override
    protected OrderRefundListPresenter createPresenter() {
        return new OrderRefundListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款/售后");
        setLeftButtonImage(R.mipmap. ic_back_black);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListOrderRefundAdapter();
        mAdapter.openLoadAnimation(2);
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view whenever its data list is empty, including after
        // setOrderList receives page number 0.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_tuikuan, null);
        mAdapter.setEmptyView(inflate);

        // Loads page 1 as soon as the views exist; the results arrive later through setOrderList.
        mPresenter.queryOrderData(pageIndex,orderType);
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so the presenter receives the page after the last
                // one shown, for example 1 becomes 2.
                pageIndex++;
                mPresenter.queryOrderData(pageIndex,orderType);
            }
        },mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        //条目中控件点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the details button is handled; it opens the same screen, with the same
                    // extras, as a tap on the row itself.
                    case R.id.tv_details:
                        // The row at the tapped position supplies the order number and refund id
                        // passed to the details screen.
                        OrderRefundListBean.DataBean showRefundDetails=mAdapter.getData().get(position);

                        Intent intent = new Intent(OrderRefundListActivity.this, RefundDetailsActivity.class);
                        intent.putExtra("TYPE", "REFUND");
                        intent.putExtra("OrderNo", showRefundDetails.getOrderNo());
                        intent.putExtra("RefundId", showRefundDetails.getRefundId());
                        startActivity(intent);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRefundListBean.DataBean showRefundDetails=mAdapter.getData().get(position);

                Intent intent = new Intent(OrderRefundListActivity.this, RefundDetailsActivity.class);
                intent.putExtra("TYPE", "REFUND");
                intent.putExtra("OrderNo", showRefundDetails.getOrderNo());
                intent.putExtra("RefundId", showRefundDetails.getRefundId());
                startActivity(intent);

            }
        });

        // The adapter's own listener drives load-more, so the refresh layout only handles
        // pull-to-refresh.
        srlSmartRefreshLayout.setEnableLoadMore(false);
        srlSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 so the response replaces the list rather than being appended to
                // it.
                pageIndex=1;
                mPresenter.queryOrderData(pageIndex,orderType);
            }
        });
    }

    @Override
    public void setOrderList(OrderRefundListBean orderListResponse) {
        // The server's page number picks the update: 0 means no results and clears the list so the
        // empty view shows, 1 replaces the rows, and any higher page is appended.
        if (orderListResponse.getPageNum() == 0){//通过pageNum 判断空
            mAdapter.setNewData(new ArrayList<OrderRefundListBean.DataBean>());//空展示
        }else if(orderListResponse.getPageNum() == 1){
            //第一页
            mAdapter.setNewData(orderListResponse.getData());
        }else{
            mAdapter.addData(orderListResponse.getData());
        }
        // Both indicators are cleared on every response, whether refresh or load-more triggered
        // it.
        srlSmartRefreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        // Example: with pageCount 3, the response for page 3 ends load-more, and passing true
        // hides the end-of-list footer; an empty result also ends it when pageCount is 0 as well.
        if (orderListResponse.getPageNum() == orderListResponse.getPageCount()) {
            mAdapter.loadMoreEnd(true);
        }
    }
}
