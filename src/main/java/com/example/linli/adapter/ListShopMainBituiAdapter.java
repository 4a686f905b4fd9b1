/*
 * Shows product cards with the SKU name, the price and the first picture from the item's image
 * list. The picture is loaded with Glide using shared request options from AppTools.getOptions().
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.tools.AppTools;

import java.util.List;

public class ListShopMainBituiAdapter extends BaseQuickAdapter<JdChannelItemResponse.DataBean, BaseViewHolder>
{
    public ListShopMainBituiAdapter()
    {
        super(R.layout.listitem_shop_main_bitui_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdChannelItemResponse.DataBean item)
    {
        // The price text is shown as returned, with no currency sign or formatting added here.
        helper.setText(R.id.tv_skuName, item.getSkuName())
                .setText(R.id.tv_price, item.getPriceInfo().getPrice());

        // Only the first image is used. When the list is null or empty, imageUrl stays empty and
        // still goes through Glide, so a recycled row's old picture is replaced and what appears
        // then depends on the shared options.
        List<JdChannelItemResponse.DataBean.ImageInfoBean.ImageListBean> imageList = item.getImageInfo().getImageList();
        String imageUrl = "";
        if (imageList != null && !imageList.isEmpty())
        {
            imageUrl = imageList.get(0).getUrl();
        }
        ImageView ivImageUrl = helper.getView(R.id.iv_imageUrl);
        RequestOptions options = AppTools.getOptions();
        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .into(ivImageUrl);
    }
}
