/*
 * Response listing marketing activity notices. data and every notice field have getters only, with
 * no setters, and a null data means no list was returned.
 */
package com.example.linli.okhttp3.entity.bean.message;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 营销活动通知列表
 */
public class ActivityInformBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条活动通知
     */
    public static class DataBean {
        private String id;
        private String activityName;
        /**
         * Activity type id, kept as a string as received.
         */
        private String activityTypeId;
        private String details;
        private String sysOssUrl;

        public String getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityTypeId() {
            return activityTypeId;
        }

        public String getDetails() {
            return details;
        }

        public String getSysOssUrl() {
            return sysOssUrl;
        }
    }
}
