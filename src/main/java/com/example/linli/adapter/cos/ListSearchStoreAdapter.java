/*
 * Shows one searched store per row with its name, category name and logo. Taps on the row's
 * tv_start_store view are reported as child clicks through the BaseQuickAdapter child-click
 * listener, and data is supplied after construction.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreListResponse;

/**
 * 万能设置的adapter
 */

public class ListSearchStoreAdapter extends BaseQuickAdapter<CosStoreListResponse.DataBean, BaseViewHolder> {

    public ListSearchStoreAdapter() {
        super(R.layout.listitem_search_store, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosStoreListResponse.DataBean item) {
        // Glide is tied to the row's own context, so the adapter needs no Context passed in.
        final Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_categoryName,item.getCategoryName())
                ;

        ImageView iv_store_logo = helper.getView(R.id.iv_store_logo);  //照片
        // Placeholder and error are the same image, so an empty, missing or failing logo URL shows
        // ic_shop_empty.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shop_empty);
        options.placeholder(R.mipmap.ic_shop_empty);
        Glide.with(mContext).load(item.getShopLogo()).apply(options).into(iv_store_logo);


        //添加监听
        helper.addOnClickListener(R.id.tv_start_store);
    }
}
