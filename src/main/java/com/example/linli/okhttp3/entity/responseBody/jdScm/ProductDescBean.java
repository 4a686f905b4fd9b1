/*
 * Holds a content string, a desc_version string and two lists, onkeyconfig and softap. Both lists
 * use the nested OnkeyconfigBean type, so their entries all carry detail, seq, h5_url and url.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

public class ProductDescBean {

    private String content;
    private String desc_version;
    private List<OnkeyconfigBean> onkeyconfig;

    /**
     * softap reuses OnkeyconfigBean rather than a type of its own, so any change to that class
     * alters both lists.
     */
    private List<OnkeyconfigBean> softap;

    public List<OnkeyconfigBean> getSoftap() {
        return softap;
    }

    public void setSoftap(List<OnkeyconfigBean> softap) {
        this.softap = softap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc_version() {
        return desc_version;
    }

    public void setDesc_version(String desc_version) {
        this.desc_version = desc_version;
    }

    public List<OnkeyconfigBean> getOnkeyconfig() {
        return onkeyconfig;
    }

    public void setOnkeyconfig(List<OnkeyconfigBean> onkeyconfig) {
        this.onkeyconfig = onkeyconfig;
    }

    /**
     * Not Serializable, unlike ProductInfoBean in the same package.
     */
    public static class OnkeyconfigBean {

        private String detail;
        /**
         * seq is a string, so sorting by it is textual: "10" comes before "9" unless the values
         * are parsed as numbers first.
         */
        private String seq;
        private String h5_url;
        private String url;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getSeq() {
            return seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
