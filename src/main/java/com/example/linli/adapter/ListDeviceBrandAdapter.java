/*
 * Binds each brand entry to a row: Glide loads the entry's image URL into the brand image view,
 * with the load tied to mContext's lifecycle through Glide.with, and the brand name is written to
 * the text view.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;

/**
 * 品类下的品牌：图片和名称
 */
public class ListDeviceBrandAdapter extends BaseQuickAdapter<ProductOrBrandBean, BaseViewHolder> {
    public ListDeviceBrandAdapter() {
        super(R.layout.listitem_device_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrBrandBean item) {
        ImageView imageView = helper.getView(R.id.iv_brand_img);
        Glide.with(mContext).load(item.getImg_url()).into(imageView);
        helper.setText(R.id.tv_brand_name, item.getName());
    }
}
