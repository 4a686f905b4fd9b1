/*
 * Paged express order list in which each entry pairs one order with its trace nodes; the entry and
 * both of its parts are Serializable, so a whole entry can be handed on as one object.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：快递订单列表（分页），每项为订单及其轨迹
 */
public class ExpressListBean extends BaseResult {
    private List<DataBean> data;
    /**
     * Page total for the list, held beside the page number inherited from BaseResult; it is 0 when
     * the key is missing.
     */
    private int pageCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class DataBean implements Serializable {
        private ExpressOrderBean expressOrder;
        private List<ExpressNodeTraceBean> expressNodeTrace;

        public ExpressOrderBean getExpressOrder() {
            return expressOrder;
        }

        public void setExpressOrder(ExpressOrderBean expressOrder) {
            this.expressOrder = expressOrder;
        }

        public List<ExpressNodeTraceBean> getExpressNodeTrace() {
            return expressNodeTrace;
        }
    }
}
