/*
 * Holds the list of express companies, each a DataBean with an id and a deliveryTypeName.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 快递公司列表
 */
public class QueryAllDeliveryBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Only has a getter, while id can be reset through setId; null when absent.
         */
        private String deliveryTypeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }
    }
}
