/*
 * Binds each ShopItem into a discount commodity row: a Glide image, the price after ¥, the monthly
 * sales and the item name. It registers child clicks for the row container, the image and the
 * add-to-cart view. How the name is shown depends on the item's source code. Source "02" gets the
 * plain name. Every other source gets the name behind a prefix string styled with
 * RoundBackgroundColorSpan, using the themeRed and white colours, and with a fixed text size.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.tools.RoundBackgroundColorSpan;

/**
 * 优选搜索新的
 */

public class ListStoreDiscountCommodityAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {

    public ListStoreDiscountCommodityAdapter() {
        super(R.layout.listitem_discount_commodity, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        final Context mContext = helper.itemView.getContext();

        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(shopImage);


        helper.addOnClickListener(R.id.ll_click_home)
                .addOnClickListener(R.id.shopImage)
                .addOnClickListener(R.id.addCart)
        ;

        // This call fills shopName first; the source branch below then overwrites that text.
        helper.setText(R.id.unitPrice,"¥"+item.getPrice())
                .setText(R.id.shopName,item.getItemName())
                ;

        TextView shop_goods_type = helper.getView(R.id.shop_goods_type);
        //没用
        shop_goods_type.setVisibility(View.GONE);

        helper.setText(R.id.txt_sold_out,"已售："+item.getMonthSales());

        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemName());
        }else {
            // Unknown or null sources keep the prefix empty, so both spans cover 0..0 and the name
            // reads as plain text. Example: source "01" gives a four-character prefix, so the
            // spans cover 0..4 and the rest of the name keeps its normal style.
            String str = "";
            if ("01".equals(source)) {
                str = "京东优选";
            }else if ("03".equals(source)){
                str = "淘宝优选";
            }

            SpannableString spannableString = new SpannableString(str+item.getItemName());

            spannableString.setSpan(new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                    BaseApplication.getContext().getResources().getColor(R.color.white)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
            spannableString.setSpan(new AbsoluteSizeSpan(30),0,str.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            shopName.setText(spannableString);
        }
    }
}
