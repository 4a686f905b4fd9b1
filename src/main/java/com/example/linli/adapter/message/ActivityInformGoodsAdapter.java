/*
 * Renders goods from an activity notice in listitem_activity_inform_goods rows. Each row shows the
 * name, the market price struck through beside the mall price, both after a full-width yuan sign,
 * and the goods image loaded through Glide.
 */
package com.example.linli.adapter.message;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformGoodsBean;

public class ActivityInformGoodsAdapter extends BaseQuickAdapter<ActivityInformGoodsBean.DataBean, BaseViewHolder> {
    public ActivityInformGoodsAdapter() {
        super(R.layout.listitem_activity_inform_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityInformGoodsBean.DataBean item) {
                // 商品名称
        holder.setText(R.id.tv_name, item.getItemSpuName())
                // 市场价
                .setText(R.id.tv_price, "￥" + item.getMarketPrice())
                // 商城价
                .setText(R.id.tv_price2, "￥" + item.getPrice());
        TextView view = holder.getView(R.id.tv_price);
        // The market price is struck through. The paint belongs to the view, so the flag
        // stays set after the row is recycled.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView img = holder.getView(R.id.img_goods);
        String imagePath = item.getImagePath();
        // into replaces any pending load on this recycled view with the current goods image.
        Glide.with(img).load(imagePath).into(img);
    }
}
