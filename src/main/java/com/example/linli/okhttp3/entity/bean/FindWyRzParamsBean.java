/*
 * Response of the property certification settings; isAdd and isAudit arrive as strings, not
 * booleans, so callers test their text, and data is null when its key is missing.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：物业认证参数（是否允许添加成员、是否需要审核）
 */
public class FindWyRzParamsBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isAdd;
        private String isAudit;

        public String getIsAdd() {
            return isAdd;
        }

        public String getIsAudit() {
            return isAudit;
        }
    }
}
