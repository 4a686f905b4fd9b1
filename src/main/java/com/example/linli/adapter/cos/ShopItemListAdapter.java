/*
 * Binds a ShopItem to an item_shopping_list row. It loads the image with Glide, using the site
 * drawable as placeholder and error image, fills in price, name and month sales, and registers the
 * row, the image and the add-to-cart button for child clicks. The name is then rewritten: source
 * 02 shows it plain, and other sources get a SpannableString whose label prefix, if there is one,
 * is drawn with a rounded themeRed background, white text and 30-pixel size.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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

public class ShopItemListAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ShopItemListAdapter() {
        super(R.layout.item_shopping_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopItem item) {
        Context mContext = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage);
        //使用Glide加载网络图片--一张
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(shopImage);

        // These three child ids are routed to the adapter's item child click listener, where the
        // caller tells them apart by view id.
        helper.addOnClickListener(R.id.ll_click_home)
                .addOnClickListener(R.id.shopImage)
                .addOnClickListener(R.id.addCart);
        // The shopName text set here is replaced below in both branches of the source check.
        helper.setText(R.id.unitPrice, "¥" + item.getPrice())
                .setText(R.id.shopName, item.getItemName())
                .setText(R.id.tv_monthSales, "已售：" + item.getMonthSales());

        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);

        if (!TextUtils.isEmpty(source) && source.equals("02")) {
            //为各视图填充数据
            shopName.setText(item.getItemName());
        } else {
            // The label stays empty unless the source is 01 or 03, so null, empty or unknown
            // sources show the name with zero-length spans and no visible label.
            String labletb = "";
            if ("01".equals(source)) {
                labletb = "京东优选";
            } else if ("03".equals(source)) {
                labletb = "淘宝优选";
            }

            String content = labletb + item.getItemName();
            SpannableString spannableString = new SpannableString(content);

            // 只作用于标签文字
            RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(
                    BaseApplication.getContext().getResources().getColor(R.color.themeRed),    // 标签背景色
                    BaseApplication.getContext().getResources().getColor(R.color.white));   // 标签文字颜色

            // Spans run from 0 to the label length: a four-character label before a ten-character
            // name styles only characters 0 to 3.
            spannableString.setSpan(roundBackgroundColorSpan, 0, labletb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, labletb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }
    }
}
