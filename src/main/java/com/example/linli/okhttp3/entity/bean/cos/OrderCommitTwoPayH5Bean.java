/*
 * Bundles the fields of a second payment from H5 into one Serializable object. Only orderId,
 * shopId and title have setters; every other field is read-only once the bean exists, and all
 * seventeen are strings.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;

/**
 * H5订单二次支付（零钱）的参数
 */
public class OrderCommitTwoPayH5Bean implements Serializable {
    /**
     * Amounts are kept as strings, for example "30.00", so they pass through unchanged but must be
     * parsed before arithmetic.
     */
    private String payMoney;
    private String orderId;
    private String shopId;
    private String businessName;
    private String businessId;
    private String businessUserId;
    private String productId;
    /**
     * moneyType and payType are separate strings; nothing here checks them against each other or
     * against payMoney.
     */
    private String moneyType;
    private String operatorId;
    private String payType;
    private String indentNo;
    private String couponId;
    private String title;
    /**
     * couponMoney and couponType sit beside couponId; all three are read-only and null when the
     * source left them out.
     */
    private String couponMoney;
    private String couponType;
    private String viceId;
    private String jiaofeiOrDingdan;

    public String getPayMoney() {
        return payMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public String getProductId() {
        return productId;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPayType() {
        return payType;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getViceId() {
        return viceId;
    }

    public String getJiaofeiOrDingdan() {
        return jiaofeiOrDingdan;
    }
}
