/*
 * Carries the hot search words as a plain list of strings in data; an absent list stays null, so
 * check it before iterating.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 京东商品的热搜词
 */
public class JdHotWordsResponse extends BaseResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
