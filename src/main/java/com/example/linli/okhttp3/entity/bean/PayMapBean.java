/*
 * Serializable payment request in which both fields have setters, so it is built in code;
 * serializing the bean also serializes the map, so it must hold a serializable Map such as
 * HashMap.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付路由的请求：url为下单接口，map为其参数
 */
public class PayMapBean implements Serializable {
    private String url;
    private Map<String, String> map;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
