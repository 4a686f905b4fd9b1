/*
 * Holds intercom doors as DataBean entries, each tied to a house by houseId and houseName and
 * named by deviceName; the outer houseName and data pair lets one instance stand for the doors of
 * a single house.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * Intercom doors the user may open; also used to group them by house (houseName + data).
 */
public class MyTalkBackZZWResponse extends BaseResult {
    /**
     * Separate from the houseName inside each DataBean; null until set on the outer object.
     */
    private String houseName;
    private List<DataBean> data;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each door carries its own houseId and houseName, so doors can be grouped by house without
     * the outer field.
     */
    public static class DataBean {
        private String id;
        private String houseId;
        private String houseName;
        private String deviceName;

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

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
