/*
 * Response model for a paged list of super-screen records: pageCount tells how many pages exist
 * and data holds the entries of this page. Each DataBean holds codes for the record kind, the
 * user, the open method and the call state, plus the floor reached, the device, the time and a
 * snapshot.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * One page of super-screen records (opens, calls, elevator rides) with a snapshot.
 */
public class SuperOpenRecordResponse extends BaseResult {
    /**
     * Lets a caller tell whether more pages remain, for example with pageCount 3 and page 3 loaded
     * none remain; an int, so 0 if absent.
     */
    private int pageCount;
    private List<DataBean> data;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * userType, openType, recordType and callState are all ints, so a code missing from a
         * record reads as 0.
         */
        private int userType;
        private int openType;
        private int recordType;
        private int callState;
        /**
         * A string, so floor labels that are not plain numbers stay as given.
         */
        private String arriveFloor;
        private String deviceName;
        private String recordTime;
        private String snapPhoto;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public int getCallState() {
            return callState;
        }

        public void setCallState(int callState) {
            this.callState = callState;
        }

        public String getArriveFloor() {
            return arriveFloor;
        }

        public void setArriveFloor(String arriveFloor) {
            this.arriveFloor = arriveFloor;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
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
