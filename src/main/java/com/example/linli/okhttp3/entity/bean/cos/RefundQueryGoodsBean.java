/*
 * Response listing the order goods that may be refunded. Each entry reuses the order item fields
 * and adds a selection flag for the refund editor.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 可退款的商品
 */
public class RefundQueryGoodsBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 订单里的一件商品，加上编辑退款商品时的勾选
     */
    public static class DataBean extends CosOrderInfoBean.ItemsBean {
        /**
         * Checkbox state of the row, false until set, so every item starts unselected.
         */
        private boolean cb_Select;

        public boolean isCb_Select() {
            return cb_Select;
        }

        public void setCb_Select(boolean cb_Select) {
            this.cb_Select = cb_Select;
        }
    }
}
