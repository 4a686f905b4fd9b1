/*
 * Response model for a unified order: payAmount sits at the top level beside data, and data holds
 * the fields of the several payment ways, from an Alipay string and H5 addresses to a UnionPay
 * request and WeChat app-pay parameters. Gson maps JSON keys onto fields, by @SerializedName where
 * a key cannot be a field name.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import com.google.gson.annotations.SerializedName;

/**
 * 统一下单的返回：按支付方式带支付宝串、H5地址、银联或微信的参数
 */
public class AppUnifiedorderResponse extends BaseResult {
    private DataBean data;
    /**
     * A string outside data, so an amount such as "12.50" keeps its digits as sent.
     */
    private String payAmount;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public static class DataBean {
        private String aliPayResult;
        private String url;
        private String PAYURL;
        /**
         * Typed as Object, so Gson builds it from whatever JSON arrives, for example a map for a
         * JSON object, with no fixed shape.
         */
        @SerializedName("AppPayRequest")
        private Object appPayRequest; //银联快捷支付的请求体，原样转交
        /**
         * From appid to sign these fields form one set of app-pay parameters; sign and orderId
         * also have setters, so they can be replaced after the response is read.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so the JSON key is mapped onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * Matched by its exact field name, underscore included.
         */
        private String mweb_url;
        private String orderId;
        private String tableDate;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPAYURL() {
            return PAYURL;
        }

        public Object getAppPayRequest() {
            return appPayRequest;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTableDate() {
            return tableDate;
        }
    }
}
