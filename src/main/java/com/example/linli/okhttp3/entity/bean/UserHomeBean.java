/*
 * Models the result listing the houses a user is verified for. UserHomeBean adds a data list to
 * whatever BaseResult carries. Each DataBean describes one house: its location names, the ids of
 * the companies tied to it, the user's sign, an audit state and a selection flag. DataBean is
 * Serializable, so a single house can be handed on as a Serializable value, while the outer result
 * class declares no such interface itself.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 用户已认证的房屋列表
 */
public class UserHomeBean extends BaseResult {

    /**
     * Stays null when never set; getData returns this same list, so callers that edit it change
     * the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一套房屋：所在物业、楼栋、单元，以及用户在其中的身份 sign（owner/tenant/ownerMember/tenantMember）
     */
    public static class DataBean implements Serializable {
        /**
         * id and houseId are separate strings with separate setters, so one bean can carry a
         * record id distinct from the house id.
         */
        private String id;
        private String houseId;
        private String houseName;
        /**
         * Only has a getter, so it can change only through means that write the field directly.
         */
        private String biaoshi;
        private String propertyId;
        private String propertyName;
        private String buildingName;
        private String unitName;
        private String unintId;
        /**
         * wycompanyId, wycompanyName and wycompanyUrl are three independent strings with their own
         * setters; nothing here keeps them consistent with each other.
         */
        private String wycompanyId;
        private String wycompanyName;
        private String wycompanyUrl;
        private String branchCompanyId;
        private String customerId;
        /**
         * Holds one of the role strings listed in the class comment as free text; no enum or check
         * limits it, so comparisons must match the exact spelling.
         */
        private String sign;
        private String ladderName;
        /**
         * An int defaulting to 0 when never set; this class attaches no meaning to its values.
         */
        private int auditState;
        /**
         * Defaults to false; a flag that callers toggle through setSelectState, independent of
         * every other field.
         */
        private boolean selectState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getBiaoshi() {
            return biaoshi;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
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

        public String getUnintId() {
            return unintId;
        }

        public void setUnintId(String unintId) {
            this.unintId = unintId;
        }

        public String getWycompanyId() {
            return wycompanyId;
        }

        public void setWycompanyId(String wycompanyId) {
            this.wycompanyId = wycompanyId;
        }

        public String getWycompanyName() {
            return wycompanyName;
        }

        public void setWycompanyName(String wycompanyName) {
            this.wycompanyName = wycompanyName;
        }

        public String getWycompanyUrl() {
            return wycompanyUrl;
        }

        public void setWycompanyUrl(String wycompanyUrl) {
            this.wycompanyUrl = wycompanyUrl;
        }

        public String getBranchCompanyId() {
            return branchCompanyId;
        }

        public void setBranchCompanyId(String branchCompanyId) {
            this.branchCompanyId = branchCompanyId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getLadderName() {
            return ladderName;
        }

        public void setLadderName(String ladderName) {
            this.ladderName = ladderName;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }
    }
}
