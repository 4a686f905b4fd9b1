/*
 * Response of the current house certification; code is held as a string status, not an int, so
 * callers compare it as text, and data is the house itself.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：当前房屋认证信息；code 1 无房屋，2 审核中，3 审核失败，4 已认证
 */
public class NewUserHomeBean extends BaseResult {
    private String code;
    private HomeBean data;

    public String getCode() {
        return code;
    }

    public HomeBean getData() {
        return data;
    }
}
