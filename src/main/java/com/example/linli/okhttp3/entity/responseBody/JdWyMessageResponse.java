/*
 * Carries a list of messages whose only field, content, holds the text of each visit message; an
 * absent list stays null.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 业主的物业来访消息
 */
public class JdWyMessageResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条来访消息
     */
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
