/*
 * Pairs entry codes with their H5 addresses; to find an entry's address, a caller walks data and
 * matches getCode() against one of the listed codes, since no map or index is kept here.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 动态配置：每项为一个入口的编码 code 与它的 H5 地址 url
 */
public class DynamicConfigResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * code 取 free_clinic、net_hospital、security_light、whale_shop、whale_goods 之一
     */
    public static class DataBean {
        private String code;
        private String url;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
