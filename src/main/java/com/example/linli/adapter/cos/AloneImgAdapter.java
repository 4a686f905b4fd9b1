/*
 * Shows one image per row, loading each URL string in the data list with Glide.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class AloneImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AloneImgAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView img = helper.getView(R.id.img);
        // Glide ties the request to the adapter's context, and loading into a reused view replaces
        // its earlier request.
        Glide.with(mContext)
                .load(item)
                .into(img);

    }
}
