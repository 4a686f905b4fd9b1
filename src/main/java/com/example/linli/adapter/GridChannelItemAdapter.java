/*
 * Binds one channel product per grid cell: its name, its price after the yuan sign, and the first
 * picture from its image list.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.tools.AppTools;

import java.util.List;

/**
 * 京东频道的商品宫格：首图、名称和价格
 */
public class GridChannelItemAdapter extends BaseQuickAdapter<JdChannelItemResponse.DataBean, BaseViewHolder> {

    public GridChannelItemAdapter() {
        // Starts with no data; items arrive later through the base adapter.
        super(R.layout.griditem_channel_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdChannelItemResponse.DataBean item) {
        // getPriceInfo and getImageInfo are used without null checks, so every item needs both
        // objects.
        helper.setText(R.id.tv_skuName, item.getSkuName())
                .setText(R.id.tv_price, "￥" + item.getPriceInfo().getPrice());

        // An item with a null or empty image list loads the empty string instead of a URL.
        String imageUrl = "";
        List<JdChannelItemResponse.DataBean.ImageInfoBean.ImageListBean> imageList = item.getImageInfo().getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            imageUrl = imageList.get(0).getUrl();
        }
        ImageView ivImage = helper.getView(R.id.iv_imageUrl);
        Glide.with(mContext).load(imageUrl).apply(AppTools.getOptions()).into(ivImage);
    }
}
