/*
 * Response whose data is a single string, null when the key is absent.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：生活服务商品详情页地址
 */
public class DetailUrlBean extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
