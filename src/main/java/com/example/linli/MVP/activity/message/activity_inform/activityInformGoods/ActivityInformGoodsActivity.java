/*
 * Shows a two-column grid of goods for an activity type id taken from the intent, with
 * pull-to-refresh and adapter load-more. Each request goes through the presenter with a page size
 * of 10. Results arrive in getQueryActiveCommodities, which replaces the list for page 1 and
 * appends for later pages. Failures arrive in onRefreshError. pageIndex is the state shared by
 * refresh, load-more and both callbacks. Tapping an item opens shop details with its item SKU id.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.adapter.message.ActivityInformGoodsAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityInformGoodsActivity extends BaseActivity<ActivityInformGoodsContract.View, ActivityInformGoodsPresenter>
        implements ActivityInformGoodsContract.View, OnRefreshListener {

    /**
     * The 1-based page last requested: load-more raises it before sending, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    private int pageIndex = 1;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ActivityInformGoodsAdapter adapter;

    /**
     * Sent as activityTypeId with every page request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_inform_goods);
    }

    @Override
    protected ActivityInformGoodsPresenter createPresenter() {
        return new ActivityInformGoodsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");

        setStatusbar(this);
        setTopTitle(title);
        setLeftButtonImage(R.mipmap.ic_back_black);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityInformGoodsActivity.this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ActivityInformGoodsAdapter();
        mRecyclerView.setAdapter(adapter);
        // The empty-data layout shows whenever the adapter holds no items.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. If the request fails, onRefreshError
                // undoes this so the same page is retried.
                pageIndex++;
                mPresenter.setQueryActiveCommodities(pageIndex+"", "10", id);
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the callback's parameter
                // shadows it.
                ActivityInformGoodsBean.DataBean  dataBean = ActivityInformGoodsActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("itemId",dataBean.getItemSkuId());
                startActivity(ShopDetailsActivity.class,bundle);
            }
        });
        mPresenter.setQueryActiveCommodities(pageIndex+"", "10", id);

        // The refresh layout's own load-more is turned off, so paging runs only through the
        // adapter's load-more.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void getQueryActiveCommodities(ActivityInformGoodsBean bean) {
        hideProgressBar();
        mSmartRefreshLayout.finishRefresh();
        int size = bean.getData() == null ? 0 : bean.getData().size();
        if (bean != null) {
            // Page 1 replaces the data and turns load-more back on, since onRefresh turned it off.
            if (pageIndex == 1) {
                adapter.setNewData(bean.getData());
                adapter.setEnableLoadMore(true);
            } else {
                adapter.addData(bean.getData());
            }
            // The loading state is cleared first; the size checks below then decide whether the
            // end has been reached.
            adapter.loadMoreComplete();
            // 0 items shows the end footer. Fewer than 10 (for example 7) ends loading with the
            // footer hidden. Exactly 10 leaves load-more active for the next page.
            if (size == 0) {
                adapter.loadMoreEnd(false);
            } else if (size < 10) {
                adapter.loadMoreEnd(true);
            }
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefreshError() {
        mSmartRefreshLayout.finishRefresh();
        // Only a failed load-more rolls the page back. A failed refresh at page 1 just stops the
        // spinner and keeps the current items.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Load-more stays off during a refresh, so no load-more request runs against the reset
        // page counter.
        adapter.setEnableLoadMore(false);
        mPresenter.setQueryActiveCommodities(pageIndex+"", "10", id);
    }
}
