/*
 * Binds each ShopItem to a list_item_shops cell with its name, a ¥-prefixed price and a
 * Glide-loaded image that falls back to the site drawable. Taps on the addCart button go to the
 * adapter's item child click listener. Glide uses the context passed to the constructor, not the
 * row's own context.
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

public class ShopListAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder>{
    private Context mContext;
    public ShopListAdapter(Context context) {
        super(R.layout.list_item_shops);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        helper.addOnClickListener(R.id.addCart);
        helper.setText(R.id.shopIntro, item.getItemName());
        helper.setText(R.id.shopPrice, "¥"+item.getPrice());

        //Glide加载网络图片
        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(shopImage);
    }
}
