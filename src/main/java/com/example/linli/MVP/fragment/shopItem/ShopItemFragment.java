/*
 * Shows one channel's items in a RecyclerView, fetches them page by page through the presenter,
 * and opens a tapped item's link in WebActivity. The channel comes from the "type" argument. Every
 * query reads the shared sortBy, sort and pageNum fields, whether it comes from the first load, a
 * load-more scroll or a sort-header click. Each reply reaches setChannelList, which replaces or
 * appends items and moves pageNum to the next page to fetch.
 */
package com.example.linli.MVP.fragment.shopItem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListFragShopItemAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

import java.util.List;

public class ShopItemFragment extends BaseFragment<ShopItemContract.View, ShopItemPresenter> implements ShopItemContract.View {
    @BindView(R.id.rv_shop_item)
    RecyclerView rvShopItem;
    private View parentView;
    private ListFragShopItemAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.iv_comment)
    ImageView ivComment;


    /**
     * Sort column code sent with each query, as set in onViewClicked: "1" price, "4" sales, "2"
     * comment, "0" after tv_zonghe.
     */
    String sortBy = "0";
    // 排序规则 asc 正序 desc 逆序
    String sort = "desc";
    /**
     * Next page to request. Only setChannelList advances it, after a reply, so it also tells that
     * method whether the reply is a first page.
     */
    int pageNum = 1;
    String channel;


    public static final String TYPE = "type";

    /**
     * Stores the channel under TYPE, which initViews reads back as the query channel.
     */
    public static ShopItemFragment newInstance(String type) {
        ShopItemFragment fragment = new ShopItemFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_shop_item, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // initViews needs the bound views, and it must run before initEvents, which attaches
        // listeners to the adapter that initViews creates.
        initViews();
        initEvents();


        return parentView;
    }


    @Override
    protected void initEvents() {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever pageNum holds, which setChannelList has already moved past the
                // last page received.
                mPresenter.queryChannel(channel, sortBy, sort, pageNum);
            }
        }, rvShopItem);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, android.view.View view, int position) {
                List<JdChannelItemResponse.DataBean> data = adapter1.getData();
                JdChannelItemResponse.DataBean dataBean = data.get(position);
                String materialUrl = dataBean.getMaterialUrl();
                if (!materialUrl.startsWith("http")) {
                    materialUrl = "https://" + materialUrl;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("wy_url", materialUrl);
                // SINGLE_TOP makes Android reuse a WebActivity already on top of the task instead
                // of stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);


            }
        });

    }

    @Override
    protected void initViews() {
        channel = getArguments().getString(TYPE);
        rvShopItem.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListFragShopItemAdapter();
        rvShopItem.setAdapter(adapter);
        pageNum = 1;
        mPresenter.queryChannel(channel, sortBy, sort, pageNum);
    }

    @Override
    protected ShopItemPresenter createPresenter() {
        return new ShopItemPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void setChannelList(JdChannelItemResponse data) {
        // pageNum 1 means a fresh query, so its items replace the list; any other page is appended
        // after the load-more spinner is closed.
        if (pageNum == 1) {
            adapter.setNewData(data.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(data.getData());
        }

        // Trace with pageCount 3: page 1 arrives, 1<3, pageNum becomes 2; page 2 is appended,
        // pageNum becomes 3; page 3 is appended, 3>=3, so load-more ends and pageNum stays 3.
        if (pageNum >= data.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    @OnClick({R.id.ll_price, R.id.ll_sales, R.id.ll_comment, R.id.tv_zonghe})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                // Choosing a different column clears sort, so the first click on a column sorts
                // desc and repeated clicks on it flip between asc and desc. Clicking price, price,
                // sales gives desc, asc, then desc on sales.
                if (!"1".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "1";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                } else {
                    sort = sort.equals("desc") ? "asc" : "desc";
                }
                setSortLogo(ivPrice);
                break;
            case R.id.ll_sales:
                if (!"4".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "4";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                } else {
                    sort = sort.equals("desc") ? "asc" : "desc";
                }
                setSortLogo(ivSales);
                break;
            case R.id.ll_comment:
                if (!"2".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "2";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                } else {
                    sort = sort.equals("desc") ? "asc" : "desc";
                }
                setSortLogo(ivComment);
                break;
            case R.id.tv_zonghe:
                // The tv_zonghe choice keeps the current sort value and clears every header icon.
                sortBy = "0";
                setSortLogo(null);
                break;
        }
        // Every click restarts at page 1, so setChannelList replaces the list with the newly
        // sorted results.
        pageNum = 1;
        mPresenter.queryChannel(channel, sortBy, sort, pageNum);
    }

    /**
     * Resets all three header icons to the neutral one, then, unless the argument is null, shows
     * the current direction on the chosen icon. The parameter's name shadows the sortBy field
     * here.
     */
    private void setSortLogo(ImageView sortBy) {
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivComment.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        if (sortBy != null) {
            sortBy.setImageDrawable(getResources().getDrawable(sort.equals("desc") ? R.mipmap.ic_price_sort_des : R.mipmap.ic_price_sort_asc));
        }
    }
}
