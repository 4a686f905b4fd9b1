/*
 * Binds order notifications into listitem_messages_order rows. The shop name, goods name, goods
 * type, order state and goods image come from each entry's additional data, and the send time and
 * a red unread marker come from the entry itself.
 */
package com.example.linli.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

//订单消息 - 适配器
public class ListMessagesRrderAdapter extends BaseQuickAdapter<UserMessagesResponse.DataBean, BaseViewHolder> {

    private Context context;

    public ListMessagesRrderAdapter(Context context) {
        super(R.layout.listitem_messages_order, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMessagesResponse.DataBean item) {
        holder.setText(R.id.tv_time, item.getSendTime());
        // getAdditionalData is read for each field, so it must be non-null for every order
        // message.
        holder.setText(R.id.tv_shop_name, item.getAdditionalData().getShopName())
                //商品名称
                .setText(R.id.tv_goods_name, item.getAdditionalData().getItemName())
                //商品类型
                .setText(R.id.tv_goods_type, item.getAdditionalData().getItemType())
                //订单状态
                .setText(R.id.tv_order_type, item.getAdditionalData().getState());
        ImageView goodsImg = holder.getView(R.id.igm_goods_img);
        // The image request is tied to the context passed at construction rather than to the view,
        // while into still replaces any earlier load on the recycled view.
        Glide.with(context)
                .load(item.getAdditionalData().getItemPath())
                .into(goodsImg);

        TextView red = holder.getView(R.id.tv_red);
        if (item.getReadState() == 0) {
                red.setVisibility(View.VISIBLE);
        } else if (item.getReadState() == 1){
                red.setVisibility(View.GONE);
        }
    }
}
