/*
 * Models a paged list of orders. The outer class adds a data list plus pageNum and pageCount to
 * what BaseResult carries. Each DataBean holds one order's amounts, times, receiver contact
 * fields, int state and method codes, and a nested shopList of CosOrderInfoBean items. Gson's
 * SerializedName ties stateX to the JSON key state. DataBean is declared Serializable on its own,
 * so one order can be serialized apart from the page that held it.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CosOrderListResponse extends BaseResult {
    /**
     * Stays null until assigned, so callers must handle null as well as an empty list before
     * iterating.
     */
    private List<DataBean> data;
    /**
     * pageNum and pageCount have getters but no setters, so outside code can read them but not
     * change them through this class. Like every int here, they read 0 while unassigned.
     */
    private int pageNum;
    private int pageCount;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order. Because it implements Serializable, default serialization also writes shopList,
     * so the list instance and every CosOrderInfoBean in it must be serializable too, or writing
     * the order fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int operationState;// 操作状态
        /**
         * Kept as a string like the price fields, so it must be parsed before any arithmetic. A
         * null here means the value was never set.
         */
        private String exchangeIntegral;
        /**
         * Money fields are strings, so parse them, for example with BigDecimal, before adding or
         * comparing. Plain string comparison would put "10.00" before "9.00".
         */
        private String recordDiscountPrice; // 优惠总金额
        private String recordPayPrice; // 实付款
        private String recordOrderId;   //回调订单ID
        private String recordOrderNo;
        private String orderTime; //订单超时时间
        private String recordItemTotal;//商品金额（单位 元）
        private String recordFreight;//运费
        private String recordId;//订单ID
        private String addressId;//收货地址ID
        private String userName;//收货地址姓名
        private String mobile;//收货地址电话
        private String userId;//用户ID
        private String yhMobile;//用户手机
        /**
         * Gson maps the JSON key state to this field. Renaming stateX in Java does not change the
         * key, but removing the annotation would make Gson expect a key named stateX.
         */
        @SerializedName("state")
        private int stateX;// 订单状态
        private String payId;
        private String mainId;
        /**
         * Int codes default to 0 when never assigned, so reading the getter cannot tell a real 0
         * apart from an unset value.
         */
        private int payMethod; //支付方式
        private int applyRefundState; // 售后申请状态
        private int refundState;// 售后状态
        /**
         * recordOrderState and orderState are codes separate from stateX. Nothing in this class
         * derives one from another.
         */
        private int recordOrderState;
        private String assembleId;
        private int orderState;
        private int orderType;
        private String deliverTime;  //发货时间
        private String costPrice;
        private String dealTime;

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(String exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        public int getOperationState() {
            return operationState;
        }

        public void setOperationState(int operationState) {
            this.operationState = operationState;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public int getApplyRefundState() {
            return applyRefundState;
        }

        public void setApplyRefundState(int applyRefundState) {
            this.applyRefundState = applyRefundState;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getAssembleId() {
            return assembleId;
        }

        public void setAssembleId(String assembleId) {
            this.assembleId = assembleId;
        }

        public String getRecordPayPrice() {
            return recordPayPrice;
        }

        public void setRecordPayPrice(String recordPayPrice) {
            this.recordPayPrice = recordPayPrice;
        }

        /**
         * createTime is declared among the accessors rather than with the other fields. Its
         * position has no effect on Java or on Gson's field mapping.
         */
        private String createTime;  //创建时间

        public String getRecordDiscountPrice() {
            return recordDiscountPrice;
        }

        public void setRecordDiscountPrice(String recordDiscountPrice) {
            this.recordDiscountPrice = recordDiscountPrice;
        }

        /**
         * address is a single string kept next to addressId, userName and mobile, which their
         * field comments tie to the delivery address.
         */
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRecordItemTotal() {
            return recordItemTotal;
        }

        public void setRecordItemTotal(String recordItemTotal) {
            this.recordItemTotal = recordItemTotal;
        }

        public String getYhMobile() {
            return yhMobile;
        }

        public void setYhMobile(String yhMobile) {
            this.yhMobile = yhMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRecordOrderNo() {
            return recordOrderNo;
        }

        public void setRecordOrderNo(String recordOrderNo) {
            this.recordOrderNo = recordOrderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getRecordOrderId() {
            return recordOrderId;
        }

        public void setRecordOrderId(String recordOrderId) {
            this.recordOrderId = recordOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRecordFreight() {
            return recordFreight;
        }

        public void setRecordFreight(String recordFreight) {
            this.recordFreight = recordFreight;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        /**
         * Returns the value read from the key state, not stateX, because of the annotation on the
         * field.
         */
        public int getStateX() {
            return stateX;
        }

        public void setStateX(int stateX) {
            this.stateX = stateX;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public int getRecordOrderState() {
            return recordOrderState;
        }

        public void setRecordOrderState(int recordOrderState) {
            this.recordOrderState = recordOrderState;
        }

        /**
         * 商品列表
         */
        private List<CosOrderInfoBean> shopList;

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this order.
         */
        public List<CosOrderInfoBean> getShopList() {
            return shopList;
        }

        /**
         * Keeps the caller's list reference as is, so later edits to that list also change this
         * order's items.
         */
        public void setShopList(List<CosOrderInfoBean> shopList) {
            this.shopList = shopList;
        }
    }


}
