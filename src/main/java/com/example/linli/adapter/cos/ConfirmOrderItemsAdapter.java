/*
 * Binds one ordered product row inside a shop block: price, description, quantity, spec, stock
 * message, delivery way, refund state label and picture. The refund label is registered as a child
 * click, so the parent adapter that hosts this list decides what a tap does.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;

public class ConfirmOrderItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {
    public ConfirmOrderItemsAdapter() {
        super(R.layout.item_orders_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopItemsBean item) {
        Context context = helper.itemView.getContext();
        // Price gets a yuan prefix and quantity an "x" prefix; for example, a count of 2 shows
        // "x2".
        helper.setText(R.id.tv_price, "¥" + item.getItemPrice())
                .setText(R.id.tv_shopIntro, item.getItemInfo())
                .setText(R.id.tv_count, "x"+item.getItemNum())
                .setText(R.id.tv_specifications, item.getItemType())
                .setText(R.id.tv_stock,item.getMsgX())
        ;

        TextView deliverWay = helper.getView(R.id.tv_distribution);
        deliverWay.setVisibility(View.VISIBLE);
        // Delivery codes "1", "2" and "3" map to index 0 to 2, then to the express, in-store and
        // home labels. Any other code leaves index at -1 and the label empty.
        String delivery = item.getDelivery();
        int index = -1;
        switch (delivery) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 2;
                break;
        }
        String type = "";
        switch (index) {
            case 0:
                type = "快递";
                break;
            case 1:
                type = "到店";
                break;
            case 2:
                type = "上门";
                break;
        }
        deliverWay.setText(type);
        TextView tv_refund_state = helper.getView(R.id.tv_refund_state);
        //1.-2=正常状态，不做任何操作
        //2.-1=申请退款操作
        //3.0= 退款中
        //4.1= 退款成功(结束)，
        //5.2= 退款关闭
        int refundState = item.getRefundState();
        // Each branch sets visibility, text, color and background together because the view is
        // recycled. For -1 the background is set to null so a border from an earlier state is
        // cleared. States other than -2 to 2 hide the label.
        if(refundState==-2){
            tv_refund_state.setVisibility(View.GONE);
        }else if(refundState==-1){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("申请退款");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tv_refund_state.setBackground(null);
        }else if(refundState==0){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款中");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
        }else if(refundState==1){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款成功");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
        }else if(refundState==2){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款关闭");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
        }else{
            tv_refund_state.setVisibility(View.GONE);
        }

        RelativeLayout tl_price_home=helper.getView(R.id.tl_price_home);
        TextView tv_stock=helper.getView(R.id.tv_stock);
        // An empty stock message keeps the description black and hides the stock line. Otherwise
        // the description turns gray and the message is shown. The price block is visible either
        // way.
        if (TextUtils.isEmpty(item.getMsgX())){
            helper.setTextColor(R.id.tv_shopIntro,mContext.getResources().getColor(R.color.black));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        }else{
            helper.setTextColor(R.id.tv_shopIntro,mContext.getResources().getColor(R.color.black_99));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.VISIBLE);
        }
        ImageView iv_shopPic = helper.getView(R.id.iv_shopPic);
        // One placeholder image serves both while loading and on failure.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(iv_shopPic);
        // Registered so ConfirmOrdersAdapter's child-click listener can route refund taps.
        helper.addOnClickListener(R.id.tv_refund_state);
    }
}
