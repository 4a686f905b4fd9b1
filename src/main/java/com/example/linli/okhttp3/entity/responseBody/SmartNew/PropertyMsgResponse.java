/*
 * Response model for the door settings of each property the user belongs to: data holds one
 * DataBean per property, naming it from house down to property and carrying its open password and
 * the mobile that calls are turned to. houseId, propertyId and wycompanyId are the ids kept with
 * each record.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * Door password and call-transfer mobile per property; sign is the user's role there ("owner" may edit).
 */
public class PropertyMsgResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A string, not a flag; by the rule above, any value other than "owner", null included,
         * gives no edit right.
         */
        private String sign;
        /**
         * houseName, buildingName, unitName and propertyName are only labels, from the wider place
         * down to the property itself; the ids below are kept apart from them.
         */
        private String houseName;
        private String buildingName;
        private String unitName;
        private String propertyName;
        /**
         * Kept as a string, so a password such as "0123" keeps its leading zero, which an int
         * would drop.
         */
        private String openPassword;
        /**
         * The number calls are turned to; a separate field from mobile below, so changing one
         * leaves the other as it was.
         */
        private String turnMobile;
        private String mobile;
        /**
         * Kept as is next to houseId and propertyId; no link between the three is checked here.
         */
        private String wycompanyId;
        private String houseId;
        private String propertyId;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getOpenPassword() {
            return openPassword;
        }

        public void setOpenPassword(String openPassword) {
            this.openPassword = openPassword;
        }

        public String getTurnMobile() {
            return turnMobile;
        }

        public void setTurnMobile(String turnMobile) {
            this.turnMobile = turnMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWycompanyId() {
            return wycompanyId;
        }

        public void setWycompanyId(String wycompanyId) {
            this.wycompanyId = wycompanyId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }
    }
}
