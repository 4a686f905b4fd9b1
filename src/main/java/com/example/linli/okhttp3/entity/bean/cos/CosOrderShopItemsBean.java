/*
 * Extends the order item with delivery, activity type, distribution type and coupon id, inheriting
 * every ItemsBean field, its selection flags and its fixed item type 0.
 */
package com.example.linli.okhttp3.entity.bean.cos;

/**
 * 购物车和确认订单里的一件商品：在订单商品之外带配送方式、活动类型和优惠券
 */
public class CosOrderShopItemsBean extends CosOrderInfoBean.ItemsBean {
    private String delivery;
    private String activityType;
    /**
     * ItemsBean has no distributionType of its own, so this field belongs to the item alone,
     * separate from the shop-level one in CosOrderInfoBean.
     */
    private String distributionType;
    /**
     * Has only a getter, so it stays null unless written directly.
     */
    private String couponId;

    /**
     * 商品的提示（如不在配送范围），即JSON的msg
     */
    public String getMsgX() {
        return getMsg();
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getCouponId() {
        return couponId;
    }
}
