/*
 * Wraps a response whose payload is one string in data, next to a code string; neither field has a
 * setter, so only the response parser fills them.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * 描述：data 为字符串的通用返回（验证码、二维码内容、上传后的附件id等）
 */
public class DataStringBean extends BaseResult {
    private String data;
    private String code;

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
