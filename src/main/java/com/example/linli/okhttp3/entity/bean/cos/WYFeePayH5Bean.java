/*
 * Parameters of a property fee payment made through a web page: house, property, page URL, amount,
 * order and payment record ids, and app id. It is Serializable so it can be written with Java
 * serialization. Amount, payment record id and app id are read-only, while the rest can be set.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;

/**
 * H5物业缴费的支付参数
 */
public class WYFeePayH5Bean implements Serializable {
    private String houseId;
    private String wyUrl;
    private String propertyId;
    /**
     * Amount as a string, kept as received with no parsing.
     */
    private String payMoney;
    private String orderId;
    private String companyPayRecordId;
    private String appId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getWyUrl() {
        return wyUrl;
    }

    public void setWyUrl(String wyUrl) {
        this.wyUrl = wyUrl;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCompanyPayRecordId() {
        return companyPayRecordId;
    }

    public String getAppId() {
        return appId;
    }
}
