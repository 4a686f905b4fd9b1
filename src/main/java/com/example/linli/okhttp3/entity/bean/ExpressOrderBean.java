/*
 * Serializable express order that appears both in the paged order list and in the order-placing
 * response, with sender and receiver contact details, times kept as strings, the goods name and
 * two int codes, all read-only from code because no field has a setter.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * 描述：京东快递订单；orderState 为京东运单状态码，settleType 1 到付、2 寄付现结
 */
public class ExpressOrderBean implements Serializable {
    private String thirdOrderId;
    private String senderCity;
    private String senderName;
    private String senderPhone;
    private String senderFullAdd;
    private String receiverCity;
    private String receiverName;
    private String receiverPhone;
    private String receiverFullAdd;
    /**
     * The three time fields stay strings as sent; no parsing or time zone handling happens in this
     * bean.
     */
    private String orderTime;
    private String pickupStartTime;
    private String pickupPromiseTime;
    private String goodsName;
    /**
     * Int code kept exactly as sent; a missing key leaves 0, the same value a server-sent 0 would
     * give.
     */
    private int orderState;
    /**
     * Also 0 when the key is absent, which is neither of the two settlement values listed above.
     */
    private int settleType;

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSenderFullAdd() {
        return senderFullAdd;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverFullAdd() {
        return receiverFullAdd;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPickupStartTime() {
        return pickupStartTime;
    }

    public String getPickupPromiseTime() {
        return pickupPromiseTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getSettleType() {
        return settleType;
    }
}
