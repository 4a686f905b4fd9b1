/*
 * Shows one product channel as a paged, two-column grid with sort controls. The "ChannelType"
 * extra picks the title and is sent with every query. sortBy, sort and pageNum are shared by the
 * sort clicks, the load-more listener and setChannelList. Every query goes through the presenter,
 * which calls setChannelList with a successful page; that method either replaces or appends the
 * items and moves pageNum forward. Tapping an item opens its material URL in WebActivity.
 */
package com.example.linli.MVP.activity.shop.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridChannelItemAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ChannelActivity extends BaseActivity<ChannelContract.View, ChannelPresenter> implements ChannelContract.View {


    @BindView(R.id.rv_channel_item)
    RecyclerView rvChannelItem;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    private GridChannelItemAdapter adapter;

    /**
     * Channel code from the intent; it picks the title and is sent as the channel parameter of
     * every query.
     */
    String channel;
    //排序依据，0为综合排序，1为价格，2为评论，4为销量
    String sortBy = "0";
    //排序方式，默认降序"desc"，"asc"为升序
    String sort = "desc";

    /**
     * Page to request next. Sort clicks reset it to 1, and setChannelList raises it after each
     * page arrives, so a load-more request asks for the following page.
     */
    int pageNum = 1;

    @Override
    protected ChannelPresenter createPresenter() {
        return new ChannelPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_channel);
    }

    /**
     * The adapter is created in initViews, so the listeners here can only be attached after
     * initViews has run.
     */
    @Override
    protected void initEvents() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the current sort state; pageNum was already raised by the
                // previous setChannelList.
                mPresenter.queryChannel(channel, sortBy, sort, pageNum);
            }
        }, rvChannelItem);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JdChannelItemResponse.DataBean item = (JdChannelItemResponse.DataBean) adapter.getData().get(position);
                String materialUrl = item.getMaterialUrl();
                if (!materialUrl.startsWith("http")) {
                    materialUrl = "https://"+materialUrl;
                }

                Intent intent = new Intent(ChannelActivity.this, WebActivity.class);
                intent.putExtra("wy_url",materialUrl);
                // If WebActivity is already at the top of the task, it is reused instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        channel = getIntent().getStringExtra("ChannelType");
        String title = "";
        // The extra is required: a null channel makes this string switch throw
        // NullPointerException. A code not listed here leaves the title empty.
        switch (channel) {
            case "7":
                title = "今日必推";
                break;
            case "1":
                title = "为你推荐";
                break;
            case "6":
                title = "自营专区";
                break;
            case "5":
                title = "品牌好货";
                break;
            case "8":
                title = "每日特价";
                break;
            case "3":
                title = "京东拼购";
                break;
            case "2":
                title = "限时秒杀";
                break;
            case "4":
                title = "热销爆款";
                break;
        }

        setTopTitle(title);

        rvChannelItem.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new GridChannelItemAdapter();
        rvChannelItem.setAdapter(adapter);

        // The first query asks for page 1 with the default sort.
        mPresenter.queryChannel(channel, sortBy, sort, pageNum);
    }


    @Override
    public void setChannelList(JdChannelItemResponse item) {
        // Page 1 (a first load or a new sort) replaces the data and later pages are appended. Both
        // branches call loadMoreComplete to end the loading state.
        if (pageNum == 1) {
            adapter.setNewData(item.getData());
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreComplete();
            adapter.addData(item.getData());
        }
        // Example: with pageCount 3, pages 1 and 2 raise pageNum to 2 and then 3. When page 3
        // arrives, 3 >= 3, so loadMoreEnd stops further loading and pageNum stays 3.
        if (pageNum >= item.getPageCount()) {
            adapter.loadMoreEnd();
        }else {
            pageNum += 1;
        }
    }

    @OnClick({R.id.ll_price, R.id.ll_sales, R.id.ll_comment, R.id.tv_zonghe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                // Picking a different key clears sort, so the first tap sorts descending and each
                // later tap on the same key flips the order. For price: "" becomes "desc", then
                // "asc", then "desc" again.
                if (! "1".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "1";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                }else {
                    sort = sort.equals("desc")? "asc": "desc";
                }
                setSortLogo(ivPrice);
                break;
            case R.id.ll_sales:
                // Same toggle as price, for sortBy 4.
                if (! "4".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "4";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                }else {
                    sort = sort.equals("desc")? "asc": "desc";
                }
                setSortLogo(ivSales);
                break;
            case R.id.ll_comment:
                // Same toggle as price, for sortBy 2.
                if (! "2".equals(sortBy)) {
                    sort = "";
                }
                sortBy = "2";
                if (TextUtils.isEmpty(sort)) {
                    sort = "desc";
                }else {
                    sort = sort.equals("desc")? "asc": "desc";
                }
                setSortLogo(ivComment);
                break;
            case R.id.tv_zonghe:
                // Comprehensive sort leaves sort unchanged and clears every arrow.
                sortBy = "0";
                setSortLogo(null);
                break;
        }
        // Any sort change starts again at page 1, so setChannelList replaces the list instead of
        // appending to it.
        pageNum = 1;
        mPresenter.queryChannel(channel, sortBy, sort, pageNum);
    }

    /**
     * All three arrows return to the neutral icon, then the given view shows the current
     * direction. Passing null leaves them all neutral.
     */
    private void setSortLogo(ImageView view) {
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivComment.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        if (view != null){
            view.setImageDrawable(getResources().getDrawable(sort.equals("desc")?
                    R.mipmap.ic_price_sort_des: R.mipmap.ic_price_sort_asc));
        }
    }
}
