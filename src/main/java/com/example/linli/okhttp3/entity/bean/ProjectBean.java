/*
 * Response listing certifiable projects; each entry is Serializable, so a chosen project can be
 * passed on whole, and only getters exist.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：可认证的项目（小区）列表
 */
public class ProjectBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String houseId;
        private String houseName;
        private String address;
        /**
         * distance is a string as sent, so sorting by it needs numeric parsing; this bean does no
         * ordering.
         */
        private String distance;

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
