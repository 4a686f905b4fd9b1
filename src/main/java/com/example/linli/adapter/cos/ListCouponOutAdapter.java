/*
 * Binds one coupon per row of a list of all coupons, filling in the amount, the threshold, a type
 * label, the validity text and the shop name. It also picks a stamp image from the coupon's state.
 * The bound values come from PreferentialListBean, and the layout is listitem_coupon_out.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

//优惠券 - 全部优惠券列表
public class ListCouponOutAdapter extends BaseQuickAdapter<PreferentialListBean,BaseViewHolder> {
    /**
     * Passing null as the data leaves the adapter empty until data is supplied later.
     */
    public ListCouponOutAdapter() {
        super(R.layout.listitem_coupon_out,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        Context mContext = helper.itemView.getContext();
        String preferentialType = "";
        // Only types 1, 2 and 3 get a label, so any other value shows an empty type.
        switch (item.getPreferentialType()){
            case 1: //	优惠券类型(1-店铺优惠券	2-商品优惠券	3-平台优惠券)
                preferentialType = "店铺优惠券";
                break;
            case 2:
                preferentialType = "商品优惠券";
                break;
            case 3:
                preferentialType = "平台优惠券";
                break;
        }
        String preferentialTime = "";
        // When couponEffective is "2", the text is relative, so a ceDateNum of 7 gives "领取后7天有效".
        // Otherwise the start and end dates are joined with "-". couponEffective must not be null
        // here, because equals is called on it.
        if (item.getCouponEffective().equals("2")) {
            preferentialTime = "领取后"+ item.getCeDateNum()+"天有效";
        } else {
            preferentialTime = item.getStartDate()+"-"+item.getEndDate();
        }
        helper.setText(R.id.tv_preferentialAmount,"¥"+item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName,"满"+item.getMinimumAmount()+"可用")
                .setText(R.id.tv_preferentialType,preferentialType)
                .setText(R.id.tv_preferentialTime,preferentialTime)
                .setText(R.id.tv_shopName,item.getShopName());


        ImageView iv_coupon_type = helper.getView(R.id.iv_coupon_type);
        // State 3 shows the expired stamp and state 2 the used stamp.
        if (item.getStateX() == 3) {
            //优惠券状态（1-未使用 2-已使用 3-已过期）
            iv_coupon_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_coupon_out));
        } else if (item.getStateX() == 2) {
            iv_coupon_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_coupon_use));
        } else {
            // Clearing the image matters because row views are reused: without it, an unused
            // coupon could keep the stamp of an earlier row.
            iv_coupon_type.setImageDrawable(null);
        }
    }
}
