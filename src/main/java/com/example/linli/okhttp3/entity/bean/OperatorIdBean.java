/*
 * Response whose data is a single id string, null when the key is absent.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：运营商id
 */
public class OperatorIdBean extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
