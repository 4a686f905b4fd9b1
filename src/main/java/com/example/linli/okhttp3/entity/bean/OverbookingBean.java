/*
 * Order-placing response; the order sits at data.expressOrderBean, so the JSON key must be
 * expressOrderBean, and either level may be null.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：下单结果，data 中为生成的快递订单
 */
public class OverbookingBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExpressOrderBean expressOrderBean;

        public ExpressOrderBean getExpressOrderBean() {
            return expressOrderBean;
        }
    }
}
