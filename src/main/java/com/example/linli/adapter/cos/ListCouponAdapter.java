/*
 * Binds each coupon to a row with amount, minimum spend, type label, validity and shop name.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

public class ListCouponAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    public ListCouponAdapter() {
        super(R.layout.listitem_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {

        String type = "";
        // Types 1 to 3 are shop, goods and platform coupons; other values leave the type label
        // empty.
        switch (item.getPreferentialType()) {
            case 1:
                type = "店铺优惠券";
                break;
            case 2:
                type = "商品优惠券";
                break;
            case 3:
                type = "平台优惠券";
                break;
        }
        String Time;
        // Effective type "2" shows days valid after claiming; for example, 7 gives "领取后7天有效". Any
        // other type shows start and end dates joined by "-". The field must be non-null.
        if (item.getCouponEffective().equals("2")) {
            Time = "领取后" + item.getCeDateNum() + "天有效";
        } else {
            Time = item.getStartDate() + "-" + item.getEndDate();
        }

        helper.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                .setText(R.id.tv_preferentialType, type)
                .setText(R.id.tv_preferentialTime, Time)
                .setText(R.id.tv_shopName, item.getShopName());

        // The go-to button is forwarded to the host's item-child click listener.
        helper.addOnClickListener(R.id.tv_goto);

    }
}
