/*
 * Lists the parks open to a house; each DataBean names one yard and the property it belongs to,
 * with every field a string reachable by getter and setter.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * The parks (yards) a house may apply for a monthly card in.
 */
public class SmartCarPlaceBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Two separate yard ids are kept, yardId and tcyYardId; the class does not derive one from
         * the other, so each must be taken as sent.
         */
        private String yardId;
        private String yardName;
        private String tcyYardId;
        /**
         * propertyId and propertyName travel with each yard entry rather than in a separate list,
         * so a caller reads the owning property straight off the chosen yard.
         */
        private String propertyId;
        private String propertyName;

        public String getYardId() {
            return yardId;
        }

        public void setYardId(String yardId) {
            this.yardId = yardId;
        }

        public String getYardName() {
            return yardName;
        }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }

        public String getTcyYardId() {
            return tcyYardId;
        }

        public void setTcyYardId(String tcyYardId) {
            this.tcyYardId = tcyYardId;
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
    }
}
