/*
 * Shows a grid of images, loading each URL string into a fixed 100dp cell with Glide.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class GridShowImage100dpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GridShowImage100dpAdapter() {
        super(R.layout.griditem_show_image_100dp, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView ivShowImg = helper.getView(R.id.iv_show_img);
        RequestOptions options = new RequestOptions();
        // A failed load shows the divider color in the cell. No placeholder is set, so the cell
        // may keep its old image until the new one loads.
        options.error(R.color.dividerLine_color);
        Glide.with(mContext).load(item).apply(options).
                into(ivShowImg);
    }
}
