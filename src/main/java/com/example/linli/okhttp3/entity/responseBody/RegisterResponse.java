/*
 * Returns the result of registration, whose data object carries only the id string of the new
 * user; data stays null when the response has no such object.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * 描述：注册结果，data 为新用户
 */
public class RegisterResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
