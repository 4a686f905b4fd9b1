/*
 * Holds order totals as a single DataBean under data: item total, freight, valid item total, a
 * type and message for points, an exchange amount, the discount, the amount to pay and the
 * CosOrderShopBean lines they cover. Every amount is a string, so callers parse before doing math.
 * Unlike the order list's DataBean, this one is not declared Serializable.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;

import java.util.List;

public class CountOrderAmountResponse extends BaseResult {

    /**
     * Null until assigned, so check it before reading any total.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String recordItemTotal;
        private String recordFreight;
        /**
         * validItemsTotal is a separate string from recordItemTotal. Nothing here computes one
         * from the other, so both are taken as given.
         */
        private String validItemsTotal;
        /**
         * integralType is text, not an int code, so checks against it need string equality rather
         * than ==.
         */
        private String integralType;
        private String integralMessage;
        private String exchangeIntegral;
        private String recordDiscountPrice;    //优惠金额
        private String recordPayPrice;  // 实付款


        public String getRecordPayPrice() {
            return recordPayPrice;
        }

        public void setRecordPayPrice(String recordPayPrice) {
            this.recordPayPrice = recordPayPrice;
        }

        public String getRecordDiscountPrice() {
            return recordDiscountPrice;
        }

        public void setRecordDiscountPrice(String recordDiscountPrice) {
            this.recordDiscountPrice = recordDiscountPrice;
        }

        public String getIntegralMessage() {
            return integralMessage;
        }

        public void setIntegralMessage(String integralMessage) {
            this.integralMessage = integralMessage;
        }

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(String exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        /**
         * shopList is declared after some accessors, and its position does not affect the class.
         * The getter hands out the stored list itself, not a copy.
         */
        private List<CosOrderShopBean> shopList;

        public String getRecordItemTotal() {
            return recordItemTotal;
        }

        public void setRecordItemTotal(String recordItemTotal) {
            this.recordItemTotal = recordItemTotal;
        }

        public String getRecordFreight() {
            return recordFreight;
        }

        public void setRecordFreight(String recordFreight) {
            this.recordFreight = recordFreight;
        }

        public String getValidItemsTotal() {
            return validItemsTotal;
        }

        public void setValidItemsTotal(String validItemsTotal) {
            this.validItemsTotal = validItemsTotal;
        }

        public String getIntegralType() {
            return integralType;
        }

        public void setIntegralType(String integralType) {
            this.integralType = integralType;
        }

        public List<CosOrderShopBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<CosOrderShopBean> shopList) {
            this.shopList = shopList;
        }
    }
}
