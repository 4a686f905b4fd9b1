/*
 * Binds store coupons, one per row, showing the amount, the content, a type label and a validity
 * text. The tv_get view is reported to the adapter's child-click listener.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

/**
 *
 *  店铺优惠券列表
 */

public class ListStoreDiscountCouponAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    public ListStoreDiscountCouponAdapter() {
        super(R.layout.listitem_store_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        int preferentialType = item.getPreferentialType();

        // Types 1, 2 and 3 map to the store, product and platform coupon labels; any other value
        // leaves the label empty.
        String preferentialName = "";
        switch (preferentialType){
            case 1:
                preferentialName = "店铺优惠券";
                break;
            case 2:
                preferentialName = "商品优惠券";
                break;
            case 3:
                preferentialName = "平台优惠券";
                break;
        }

        String timeText = "";
        // Example: couponEffective "2" with ceDateNum 7 gives "领取后7天有效". Any other value shows the
        // start and end dates joined by a dash.
        if(item.getCouponEffective().equals("2")){   //1是几号到几号     2是领取后几天有效
            timeText = "领取后"+item.getCeDateNum()+"天有效";
        }else {
            timeText = item.getStartDate() + "-" + item.getEndDate();
        }

        helper.setText(R.id.tv_preferentialAmount,item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName,item.getPreferentialContent())
                .setText(R.id.tv_preferentialType,preferentialName)
        .setText(R.id.tv_preferentialTime,timeText)
        ;

        //添加监听
        helper.addOnClickListener(R.id.tv_get);
    }
}
