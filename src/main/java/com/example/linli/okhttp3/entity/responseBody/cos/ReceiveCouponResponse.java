/*
 * Wraps one DataBean under data that carries three strings, cStock, cState and remark, each with a
 * plain getter and setter.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;

public class ReceiveCouponResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cStock;
        private String cState;
        private String remark;

        /**
         * The getter capitalizes the first letter as getCStock. JavaBeans introspection keeps a
         * name whose first two letters are uppercase, so tools see the property as CStock rather
         * than cStock.
         */
        public String getCStock() {
            return cStock;
        }

        public void setCStock(String cStock) {
            this.cStock = cStock;
        }

        public String getCState() {
            return cState;
        }

        public void setCState(String cState) {
            this.cState = cState;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
