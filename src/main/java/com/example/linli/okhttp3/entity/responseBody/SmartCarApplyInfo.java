/*
 * Wraps one DataBean with the saved application's cardId and its int type, each readable and
 * writable through getters and setters.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * Answer to a saved card application: its id and state (as SmartCarCardDetail.DataBean.type).
 */
public class SmartCarApplyInfo extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String cardId;
        /**
         * An absent type stays 0, which the SmartCarCardDetail scale reads as paid, so a missing
         * state can't be told apart from a paid card here.
         */
        private int type;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
