/*
 * Response listing the user's delivery addresses. Each entry is Serializable and fully settable,
 * so it can be written with Java serialization and edited in place. The fields mirror
 * SaveAddressRequest, except addressTag and defaultAddress, which are ints here and strings in the
 * request, so they must be converted when one is copied into the other.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 用户的收货地址列表
 */
public class UserAddressResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address: areaId and areaName give the region, and detialAddress gives the rest.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String mobile;
        private String areaId;
        private String areaName;
        private String detialAddress;
        /**
         * Tag as an int code, 0 when the server leaves it out.
         */
        private int addressTag;
        /**
         * Default flag as an int, 0 when absent; it is compared by value because it is not a
         * boolean.
         */
        private int defaultAddress;
        private String custom;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDetialAddress() {
            return detialAddress;
        }

        public void setDetialAddress(String detialAddress) {
            this.detialAddress = detialAddress;
        }

        public int getAddressTag() {
            return addressTag;
        }

        public void setAddressTag(int addressTag) {
            this.addressTag = addressTag;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(int defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
