/*
 * Response wrapping one data object with two strings, a price and an id, exposed through getters
 * only.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;

/**
 * 下单的返回：实付金额和主订单id
 */
public class SubmitOrderResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Neither field has a setter, so both are filled only by reflection-based deserialization.
         */
        private String payPrice;
        private String mainId;

        public String getPayPrice() {
            return payPrice;
        }

        public String getMainId() {
            return mainId;
        }
    }
}
