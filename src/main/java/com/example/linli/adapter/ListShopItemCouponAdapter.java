/*
 * Shows each coupon of a channel item as its discount followed by "元券" (yuan coupon); for example,
 * a discount of 5 shows "5元券".
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ListShopItemCouponAdapter extends BaseQuickAdapter<JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean, BaseViewHolder>
{
    public ListShopItemCouponAdapter()
    {
        super(R.layout.listitem_shop_item_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdChannelItemResponse.DataBean.CouponInfoBean.CouponListBean item)
    {
        helper.setText(R.id.tv_discount, item.getDiscount() + "元券");
    }
}
