/*
 * Response listing the payment ways offered to the user, one DataBean each, with a numeric
 * userPayType next to the string fields payType and payCanalType.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * Payment ways open to the user; userPayType 6 WeChat, 7 Alipay, 8 balance.
 */
public class OtherPlatAccountResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id names the entry; payType and payCanalType stay raw strings as received.
     */
    public static class DataBean {
        private String id;
        /**
         * An int, so a missing value reads as 0, which is none of the three codes above.
         */
        private int userPayType;
        private String payType;
        private String payCanalType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUserPayType() {
            return userPayType;
        }

        public void setUserPayType(int userPayType) {
            this.userPayType = userPayType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayCanalType() {
            return payCanalType;
        }

        public void setPayCanalType(String payCanalType) {
            this.payCanalType = payCanalType;
        }
    }
}
