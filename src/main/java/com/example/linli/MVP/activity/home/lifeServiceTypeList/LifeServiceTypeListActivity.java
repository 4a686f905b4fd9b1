/*
 * Shows a paged list of goods for the type passed in the intent, and opens a web page for an item
 * that is tapped. Pull-to-refresh starts again at page 1, and load-more asks for the next page of
 * 20. The pageIndex field links requests to replies. A request sends its current value, and the
 * reply handler reads it to choose between replacing and appending, then moves it forward. Tapping
 * an item asks the presenter for a detail URL, which needs the house of the cached home detail;
 * the reply then opens WebActivity.
 */
package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.LifeServiceTypeListAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.DetailUrlBean;
import com.example.linli.okhttp3.entity.bean.GoodsByTypeBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LifeServiceTypeListActivity extends BaseActivity<LifeServiceTypeListContract.View, LifeServiceTypeListPresenter> implements LifeServiceTypeListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private LifeServiceTypeListAdapter mAdapter;
    /**
     * The 1-based page that the next request asks for. Refresh sets it back to 1, and it moves on
     * only after a page that is not empty. Example: after pages 1 and 2 each return items it is 3.
     */
    private int pageIndex = 1;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview_smartrefresh);
    }

    @Override
    protected LifeServiceTypeListPresenter createPresenter() {
        return new LifeServiceTypeListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("商品列表");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Read before the first query below; if the extra is missing, null is sent as the type.
        type = getIntent().getStringExtra("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new LifeServiceTypeListAdapter());
        // Shown whenever the adapter holds no items, for instance when page 1 comes back empty.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_shop, null));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex already points at the next page after each non-empty response
                mPresenter.queryGoodsByType(type, pageIndex, "20");
            }
        }, recyclerView);
        mPresenter.queryGoodsByType(type, pageIndex, "20");
    }

    @Override
    protected void initEvents() {

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, so that setQueryGoodsByType sees 1 and replaces the
                // list instead of appending.
                pageIndex = 1;
                mPresenter.queryGoodsByType(type, pageIndex, "20");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsByTypeBean.DataBean.GoodsListBean bean = mAdapter.getData().get(position);
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                // Without a cached home detail there is no house id, so a message is shown and no
                // request is made.
                if (homeDetailBean != null) {
                    mPresenter.queryDetailUrl(homeDetailBean.getHouseId(), bean.getMaterialUrl());
                } else {
                    showMsg("请认证房间");
                }
            }
        });
    }

    @Override
    public void setQueryGoodsByType(GoodsByTypeBean bean) {
        // Called for load-more replies too; it ends the refresh indicator whichever request
        // returned.
        smartRefresh.finishRefresh();
        // pageIndex still equals the page just requested, because it moves on only below. Page 1
        // replaces the list, and later pages are appended.
        if (pageIndex == 1) {
            mAdapter.setNewData(bean.getData().getGoodsList());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(bean.getData().getGoodsList());
        }
        // An empty page ends load-more and leaves pageIndex as it is. Example: page 3 returns 0
        // items, so loadMoreEnd runs and pageIndex stays 3.
        if (bean.getData().getGoodsList().size() <= 0) {
            mAdapter.loadMoreEnd();
        } else {
            pageIndex++;
        }
    }

    @Override
    public void onRefreshError() {
        smartRefresh.finishRefresh();
        // pageIndex is past 1 only when the failed request was a load-more.
        if (pageIndex > 1) mAdapter.loadMoreFail();
    }

    @Override
    public void setQueryDetailUrl(DetailUrlBean bean) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // The detail URL string from the reply goes to WebActivity under the key "wy_url".
        intent.putExtra("wy_url", bean.getData());
        // If WebActivity is already on top of the task, it is reused rather than started again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
