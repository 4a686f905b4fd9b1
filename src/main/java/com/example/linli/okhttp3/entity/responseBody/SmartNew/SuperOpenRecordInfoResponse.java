/*
 * Response model for a single super-screen record: data holds one DataBean with how the door was
 * opened, the device, a person's name, the record time and a snapshot.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;

/**
 * One super-screen record, as a message links to it.
 */
public class SuperOpenRecordInfoResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int code that reads 0 when absent; unlike the list entries in SuperOpenRecordResponse
         * this bean has no recordType, userType or callState, but adds name.
         */
        private int openType;
        private String deviceName;
        private String name;
        private String recordTime;
        /**
         * Kept as the string received; nothing here loads or checks the image.
         */
        private String snapPhoto;

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getSnapPhoto() {
            return snapPhoto;
        }

        public void setSnapPhoto(String snapPhoto) {
            this.snapPhoto = snapPhoto;
        }
    }
}
