/*
 * Holds one page of intercom records: data lists each record's intercom name, int openType and
 * time string, while parms reports pageIndex and pageCount so a caller knows which page arrived
 * and how many exist. The record list and the paging data are read through separate getters, so
 * each can be missing on its own.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * One page of intercom records; openType 1 network, 2 Bluetooth, 3 face, 4 QR code, 5 password,
 * 6 card, 7 call.
 */
public class CallRecordsResponse extends BaseResult {
    private List<DataBean> data;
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
        private String intercomName;
        /**
         * openType values outside 1 to 7, including the 0 an absent key leaves, have no label in
         * the listed scale.
         */
        private int openType;
        private String openTime;

        public String getIntercomName() {
            return intercomName;
        }

        public void setIntercomName(String intercomName) {
            this.intercomName = intercomName;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }
    }

    /**
     * parms is a separate object, so a response without it leaves getParms() null, and paging must
     * check that before reading pageCount or pageIndex.
     */
    public static class ParmsBean {
        private int pageCount;
        private int pageIndex;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
