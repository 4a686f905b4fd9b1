/*
 * Shows a paged, sortable list of goods for the keyword passed in the "search" extra, and opens a
 * tapped item's URL in WebActivity. initViews reads the keyword and sends the first query. The
 * load-more listener and the sort controls call the presenter again with the shared fields sortBy,
 * sort and pageNum, and each accepted result comes back through setChannelList. pageNum is both
 * the page to request and the sign of whether a result replaces or extends the list, so it must be
 * set back to 1 before any fresh query.
 */
package com.example.linli.MVP.activity.shop.itemList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListFragShopItemAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ItemListActivity extends BaseActivity<ItemListContract.View,ItemListPresenter> implements ItemListContract.View {
    @BindView(R.id.rv_channel_item)
    RecyclerView rvChannelItem;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    private String keyword;

    private ListFragShopItemAdapter adapter;

    /**
     * sortBy and sort are sent to the server exactly as stored; sort holds "desc" or "asc" and is
     * flipped by the sort controls.
     */
    String sortBy = "0"; //0-综合 1-价格 2-评论数 4-销量
    String sort = "desc";
    /**
     * Next page to request, starting at 1; only setChannelList advances it, after a page has
     * arrived.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_channel);
    }

    @Override
    protected ItemListPresenter createPresenter() {
        return  new ItemListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        keyword =  getIntent().getStringExtra("search");
        setTopTitle(keyword);
        setLeftButtonImage(R.mipmap.ic_back_black);

        rvChannelItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListFragShopItemAdapter();
        rvChannelItem.setAdapter(adapter);
        // First query uses the defaults: sortBy "0", sort "desc", page 1.
        mPresenter.queryGoods(keyword,sortBy,sort,pageNum);
    }


    @Override
    protected void initEvents() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum here has already been advanced by the previous setChannelList, so this
                // asks for the following page.
                mPresenter.queryGoods(keyword,sortBy,sort,pageNum);
            }
        }, rvChannelItem);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = ((JdChannelItemResponse.DataBean)adapter.getData().get(position)).getMaterialUrl();
                if (!url.startsWith("http")) {
                    url = "https://" + url;
                }

                Intent intent = new Intent(ItemListActivity.this, WebActivity.class);
                intent.putExtra("wy_url", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }
        });
    }

    /**
     * Page 1 replaces the list and any other page is appended; pageNum then moves on unless the
     * last page is reached. With pageCount 3: page 1 arrives and pageNum becomes 2, page 2 makes
     * it 3, and page 3 gives 3 >= 3, so loadMoreEnd stops further load-more calls and pageNum
     * stays at 3.
     */
    @Override
    public void setChannelList(JdChannelItemResponse channelItemResponse) {
        //添加数据到适配器
        if (pageNum == 1) {
            adapter.setNewData(channelItemResponse.getData());
            adapter.loadMoreComplete();
        }  else {
            adapter.loadMoreComplete();
            adapter.addData(channelItemResponse.getData());
        }

        //提供下一次加载的页码参数
        if (pageNum >= channelItemResponse.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum += 1;
        }

    }

    /**
     * Tapping the column already in use flips the order, and tapping a new column starts at
     * "desc". For price: first tap (sortBy "0") clears sort, giving "desc"; second tap gives
     * "asc"; third gives "desc" again. The tv_zonghe control keeps the current sort value and
     * sends it with sortBy "0".
     */
    @OnClick({R.id.tv_zonghe, R.id.ll_price, R.id.ll_sales, R.id.ll_comment})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_zonghe:
                sortBy = "0";
                setSortLogo(null);
                break;
            case R.id.ll_price:
                if (!"1".equals(sortBy)) {
                    sort="";
                }
                sortBy = "1";
                sort = TextUtils.isEmpty(sort) ? "desc" : (sort.equals("desc")? "asc" : "desc");

                setSortLogo(ivPrice);
                break;
            case R.id.ll_sales:
                if (!"4".equals(sortBy)) {
                    sort="";
                }
                sortBy = "4";
                sort = TextUtils.isEmpty(sort) ? "desc" : (sort.equals("desc")? "asc" : "desc");
                setSortLogo(ivSales);
                break;

            case R.id.ll_comment:
                if (!"2".equals(sortBy)) {
                    sort="";
                }
                sortBy = "2";
                sort = TextUtils.isEmpty(sort) ? "desc" : (sort.equals("desc")? "asc" : "desc");
                setSortLogo(ivComment);
                break;
        }
        // Restarting at page 1 makes setChannelList replace the list instead of appending the
        // re-sorted results.
        pageNum = 1;
        mPresenter.queryGoods(keyword, sortBy, sort, pageNum);

    }

    /**
     * Puts the neutral icon on all three sort controls, then marks the chosen one with the desc or
     * asc icon. It must run after sort is updated. A null argument, from tv_zonghe, leaves all
     * three neutral.
     */
    private void setSortLogo(ImageView image){
        ivComment.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
        if (image != null) {
            image.setImageDrawable(getResources().getDrawable(sort.equals("desc") ? R.mipmap.ic_price_sort_des : R.mipmap.ic_price_sort_asc));
        }
    }
}
