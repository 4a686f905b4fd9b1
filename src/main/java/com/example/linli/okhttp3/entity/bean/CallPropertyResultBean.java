/*
 * Response of the property-phone query; the getters keep the lower-case second letter (getpMobile,
 * gethMobile), and renaming pMobile or hMobile would change the JSON key Gson matches.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 查询物业电话返回
 */
public class CallPropertyResultBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 物业电话 pMobile 和管家电话 hMobile
     */
    public static class DataBean {
        private String pMobile;
        private String hMobile;

        public String getpMobile() {
            return pMobile;
        }

        public String gethMobile() {
            return hMobile;
        }
    }
}
