/*
 * Maps the stream names of one product to display aliases: result holds the productId and a list
 * of name and alias pairs.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

/**
 * 设备数据流别名
 */
public class DeviceStreamAliasBean {

    /**
     * Has no setter, so only reflection-based parsing fills it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String productId;
        private List<ListBean> list;

        public String getProductId() {
            return productId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String streamName;
            private String streamAlias;

            public String getStreamName() {
                return streamName;
            }

            public String getStreamAlias() {
                return streamAlias;
            }

            /**
             * The only setter in the file, so an alias can be replaced after parsing while
             * streamName stays as received.
             */
            public void setStreamAlias(String streamAlias) {
                this.streamAlias = streamAlias;
            }
        }
    }
}
