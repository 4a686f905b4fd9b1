/*
 * Response with a list of device messages, each just a title and a time string; it extends
 * BaseResult and has no setters.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 设备消息列表
 */
public class JdDeviceMsgTopBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String msgTime;

        public String getTitle() {
            return title;
        }

        public String getMsgTime() {
            return msgTime;
        }
    }
}
