/*
 * Holds one image url string with a getter only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

/**
 * 卡片图片
 */
public class CardImage {

    private String url;

    public String getUrl() {
        return url;
    }
}
