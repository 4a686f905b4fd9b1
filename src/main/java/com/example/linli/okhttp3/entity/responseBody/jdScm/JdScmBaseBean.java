package com.example.linli.okhttp3.entity.responseBody.jdScm;

import com.google.gson.Gson;

/**
 * 京东云接口返回的基类，结果在子类的 result 中
 */
public class JdScmBaseBean {

    /**
     * Parses a device-cloud response into the given bean; null when the text is not valid JSON.
     */
    public static <T> T parseToT(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
