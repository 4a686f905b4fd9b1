/*
 * Response carrying a single store record as plain strings: name, logo, a combined coordinate
 * string, contact number, address, introduction, and the business days and hours.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;

/**
 * 店铺详情；longitude为"经度,纬度"
 */
public class CosStoreInfoResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only shopName has a setter; the other fields can be assigned only by reflection-based
     * deserialization or from inside this class.
     */
    public static class DataBean {
        private String shopName;
        private String shopLogo;
        /**
         * For a value such as "116.40,39.90", splitting on the comma gives index 0 as longitude
         * and index 1 as latitude; no parsing is done here.
         */
        private String longitude;
        private String serviceMobile;
        private String shopAddress;
        private String shopIntroduce;
        private String businessWeek;
        private String businessHours;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopIntroduce() {
            return shopIntroduce;
        }

        public String getBusinessWeek() {
            return businessWeek;
        }

        public String getBusinessHours() {
            return businessHours;
        }
    }
}
