/*
 * Response model for a camera's recordings: data holds one DataBean per recording, each with an id
 * and its start and end time.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * Recordings of a camera on one day.
 */
public class MonitoringDBResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * startTime and endTime are kept as the raw strings received; nothing here parses them or
     * checks that start comes before end.
     */
    public static class DataBean {
        private String id;
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
