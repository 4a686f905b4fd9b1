/*
 * Referral-code check response whose data holds the referrer's userId and an int type, both
 * read-only, and data is null when its key is missing.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：推荐码校验结果，data 为推荐人
 */
public class RecommendBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private int type;

        public String getUserId() {
            return userId;
        }

        public int getType() {
            return type;
        }
    }
}
