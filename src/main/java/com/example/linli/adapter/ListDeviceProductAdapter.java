/*
 * Binds each product entry to a row of the product layout: Glide fetches the entry's image URL
 * into the product image view, tied to mContext's lifecycle, and the product name is written to
 * the name text view.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;

/**
 * 可添加的产品：图片和名称，分页加载
 */
public class ListDeviceProductAdapter extends BaseQuickAdapter<ProductOrBrandBean, BaseViewHolder> {
    public ListDeviceProductAdapter() {
        super(R.layout.listitem_device_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrBrandBean item) {
        ImageView imageView = helper.getView(R.id.iv_product_img);
        Glide.with(mContext).load(item.getImg_url()).into(imageView);
        helper.setText(R.id.tv_product_name, item.getName());
    }
}
