/*
 * Binds each category to a list row, loading its app_pic image with Glide and showing its name.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CateListBean;

public class AddFacilityAdapter extends BaseQuickAdapter<CateListBean, BaseViewHolder> {
    public AddFacilityAdapter() {
        super(R.layout.listitem_add_facility);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // Glide loads the picture asynchronously into the row's image view, using the mContext
        // that BaseQuickAdapter supplies.
        Glide.with(mContext).load(item.getApp_pic()).into(imageView);

        //名称
        helper.setText(R.id.tv_cname, item.getCname());
    }

}
