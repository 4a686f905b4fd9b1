/*
 * Wraps one DataBean whose only field is the refundable amount as a read-only string, for example
 * "18.00".
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;

/**
 * 计算的可退金额
 */
public class RefundCountMoneyBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String refundAmount;

        public String getRefundAmount() {
            return refundAmount;
        }
    }
}
