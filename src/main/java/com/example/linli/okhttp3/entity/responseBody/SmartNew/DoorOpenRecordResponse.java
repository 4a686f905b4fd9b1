/*
 * Holds one page of door-open records: each DataBean has a time string, a guard name and two int
 * codes, openType and userType, and parms carries only pageCount.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

public class DoorOpenRecordResponse extends BaseResult {
    private List<DataBean> data;
    /**
     * parms is its own object, so without it getParms() is null, and paging must check that before
     * reading pageCount. Unlike DoorShareRecordResponse, which keeps pageCount at the top level,
     * this response keeps it one level down.
     */
    private ParmsBean parms;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ParmsBean getParms() {
        return parms;
    }

    public void setParms(ParmsBean parms) {
        this.parms = parms;
    }

    public static class DataBean {
        private String openGuardTime;
        private String guardName;
        /**
         * openType and userType are plain ints with no scale given in this class; an absent key
         * leaves 0.
         */
        private int openType;
        private int userType;

        public String getOpenGuardTime() {
            return openGuardTime;
        }

        public void setOpenGuardTime(String openGuardTime) {
            this.openGuardTime = openGuardTime;
        }

        public String getGuardName() {
            return guardName;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    public static class ParmsBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
