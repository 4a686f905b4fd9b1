/*
 * Binds one flash-sale product per grid cell, with the seckill price and, beside it, the original
 * price struck through.
 */
package com.example.linli.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdFlashSaleResponse;
import com.example.linli.tools.AppTools;

/**
 * 限时秒杀商品宫格：图片、名称、秒杀价和划线原价
 */
public class GridFlashSaleItemAdapter extends BaseQuickAdapter<JdFlashSaleResponse.DataBean, BaseViewHolder> {

    public GridFlashSaleItemAdapter() {
        super(R.layout.griditem_flash_sale_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdFlashSaleResponse.DataBean item) {
        helper.setText(R.id.tv_skuName, item.getSkuName())
                .setText(R.id.tv_price, "￥" + item.getSeckillPrice())
                .setText(R.id.tv_oldprice, "￥" + item.getOriPrice());
        TextView tvOldPrice = helper.getView(R.id.tv_oldprice);
        // Set on every bind because cells are reused. setFlags replaces the paint's flags rather
        // than adding to them.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView ivImage = helper.getView(R.id.iv_imageUrl);
        // The image URL comes straight from the item, with no list to pick from.
        Glide.with(mContext).load(item.getImageUrl()).apply(AppTools.getOptions()).into(ivImage);
    }
}
