/*
 * Lists the monthly-card types a park offers; each DataBean pairs an id and a display name with a
 * price string, all with getters and setters.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * The monthly-card types of a park; price is per month.
 */
public class SmartCarCardType extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String cardTypeId;
        private String cardTypeName;
        /**
         * price is text per month, so a charge for several months is computed after parsing: "150"
         * for 3 months gives 450.
         */
        private String price;

        public String getCardTypeId() {
            return cardTypeId;
        }

        public void setCardTypeId(String cardTypeId) {
            this.cardTypeId = cardTypeId;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
