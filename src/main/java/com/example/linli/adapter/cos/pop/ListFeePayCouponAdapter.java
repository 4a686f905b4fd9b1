/*
 * Shows coupon entries in listitem_feepay_coupon rows: the quantity after an x (a limitNum of 3
 * shows x3), the title, the discount with a yuan sign, the start and end dates joined by a tilde,
 * and the minimum spend.
 */
package com.example.linli.adapter.cos.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.cos.CouponWYResponse;

// 抵扣物业费优惠券的adapter
public class ListFeePayCouponAdapter extends BaseQuickAdapter<CouponWYResponse.DataBean, BaseViewHolder> {


    public ListFeePayCouponAdapter() {
        // Passing null as the data list makes the adapter start with an empty list.
        super(R.layout.listitem_feepay_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponWYResponse.DataBean item) {
        // 优惠券数量
        holder.setText(R.id.tv_coupun_num, "x"+item.getLimitNum())
                // 优惠券标题
                .setText(R.id.tv_coupon_title, item.getCouponTitle())
                .setText(R.id.tv_coupon_discountMoney, "¥"+item.getDiscountMoney())
                .setText(R.id.tv_coupon_time, item.getStartDate()+"~"+item.getEndDate())
                // 最小可用金额
                .setText(R.id.tv_coupon_minimumMoney, "满"+item.getMinimumMoney()+"可用");
    }
}
