/*
 * Binds order line items: the price after ¥, the description, the count after x, the spec text, a
 * refund-state label and a Glide picture. Each row also shows either a price block or a stock
 * message. The item's msg decides which of those two shows, and tv_refund_state is reported to the
 * adapter's child-click listener.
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
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;

/**
 *  确认订单和商家购物车的商品的列表
 */

public class OrderShopsItemAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    public OrderShopsItemAdapter(){
        super(R.layout.item_orders_shop) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {

        helper.getAdapterPosition();


        Context mContext = helper.itemView.getContext();
        // Values are concatenated as they are; for example, price 12.5 and count 2 show "¥12.5"
        // and "x2".
        helper.setText(R.id.tv_price,"¥"+item.getItemPrice())
        .setText(R.id.tv_shopIntro,item.getItemInfo())
        .setText(R.id.tv_count,"x"+item.getItemNum())
        ;

        // tv_stock receives msg here; whether it is visible is decided further down.
        helper.setText(R.id.tv_specifications,item.getItemType())
                .setText(R.id.tv_stock, item.getMsg());

        // Each known state sets its own text and colour. -1 clears the background, and unknown
        // states are hidden like -2.
        TextView tv_refund_state = helper.getView(R.id.tv_refund_state);
        //-2无退款 -1申请退款 0退款中 1退款成功 2退款关闭
        int refundState = item.getRefundState();
        // Example: state 0 shows 退款中 in themeRed on the red stroke shape, 1 shows 退款成功 in
        // themeGreen on the green shape, and 2 shows 退款关闭 in grayC3 on the gray shape.
        if(refundState == -2){
            tv_refund_state.setVisibility(View.GONE);
        }else if(refundState == -1){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("申请退款");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            // The background is cleared because the view may still hold a stroke shape from an
            // earlier binding.
            tv_refund_state.setBackground(null);
        }else if(refundState == 0){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款中");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
        }else if(refundState == 1){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款成功");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
        }else if(refundState == 2){
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款关闭");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
        }else {
            tv_refund_state.setVisibility(View.GONE);
        }




        BaseApplication.getUser_2().getMobileToken();
        RelativeLayout tl_price_home = helper.getView(R.id.tl_price_home);
        TextView tv_stock = helper.getView(R.id.tv_stock);
        // With an empty or null msg, the name stays black, the price block shows and the stock
        // message is hidden. Otherwise the name turns black_99, the price block hides and the msg
        // text takes its place.
        if (TextUtils.isEmpty(item.getMsg())) {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        } else {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black_99));
            tl_price_home.setVisibility(View.GONE);
            tv_stock.setVisibility(View.VISIBLE);
        }


        ImageView iv_shopPic = helper.getView(R.id.iv_shopPic);
        // Placeholder and error share R.mipmap.site, so a missing or failing picture path shows
        // that image.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(mContext).load(item.getItemPath()).apply(options).into(iv_shopPic);

        //添加监听
        helper.addOnClickListener(R.id.tv_refund_state)
        ;

    }
}
