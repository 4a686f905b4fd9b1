/*
 * Holds a list of refund reasons, each a DataBean with the reason text and a select flag.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 退款原因列表
 */
public class RefundCauseBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String refundReason;
        /**
         * Defaults to false and is the only field with a setter; nothing here clears other entries
         * when one is selected.
         */
        private boolean select;

        public String getRefundReason() {
            return refundReason;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
