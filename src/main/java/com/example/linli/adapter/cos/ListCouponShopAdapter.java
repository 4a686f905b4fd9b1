/*
 * Binds one product per row of a shop's coupon list. It loads the product image with Glide and
 * shows the item name and a "¥"-prefixed price.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;

//优惠券 - 店铺优惠券列表
public class ListCouponShopAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ListCouponShopAdapter() {
        super(R.layout.listitem_coupon_shop,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        Context mContext = helper.itemView.getContext();
        ImageView imagePath = helper.getView(R.id.iv_imagePath);
        // The same site image serves as both placeholder and error image, so a missing or failed
        // URL still fills the view.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(mContext)
                .load(item.getImagePath())
                .apply(options)
                .into(imagePath);
        // Price is concatenated as-is, so a price of 12.5 shows "¥12.5".
        helper.setText(R.id.tv_itemName,item.getItemName())
                .setText(R.id.tv_price, "¥" + item.getPrice());
    }

}
