/*
 * Carries the string fields of one order-creation line through plain getters and setters, with no
 * validation or conversion. Implementing Serializable lets an instance be written to an object
 * stream as long as its fields, all Strings here, serialize.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;

public class AddOrderItemsBean implements Serializable {

    /**
     * Several coupon ids share one string, so the caller joins them: ids 12 and 15 become "12,15".
     * The bean itself never splits or checks the text.
     */
    private String discountId;//使用优惠券多个用逗号隔开
    private String cartId; //购物车id
    /**
     * Held as text, not a number, so the codes are compared as strings such as "1", and nothing
     * here rejects other values.
     */
    private String distributionType;//配送方式 1自提 2平台配送 3第三方配送
    private String activityType;
    private String itemId;
    /**
     * Also a string, so a quantity of 2 is stored as "2" and is never checked to be numeric.
     */
    private String itemNum;//抢购商品时的数量
    private String joinAssembleId;//参加的拼团id
    private String marketDiscountId;
    public String getMarketDiscountId() {
        return marketDiscountId;
    }

    public void setMarketDiscountId(String marketDiscountId) {
        this.marketDiscountId = marketDiscountId;
    }

    public String getJoinAssembleId() {
        return joinAssembleId;
    }

    public void setJoinAssembleId(String joinAssembleId) {
        this.joinAssembleId = joinAssembleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
