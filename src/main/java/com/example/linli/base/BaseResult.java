/*
 * Base for the API response beans: it maps the shared state, msg and page keys, and leaves data to
 * each subclass so that Gson sees only one data field per class.
 */
package com.example.linli.base;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 基类-接口返回 {state, msg, page, data}。data 由子类按各自类型声明（Gson 不允许同名字段重复）。
 */
public class BaseResult<T> {

    private static final Gson GSON = new Gson();

    private boolean state;
    private String msg;
    private int page;

    /**
     * 把接口返回的 JSON 解析成指定类型；空串或不是合法 JSON 时返回 null。
     */
    public static <E> E parseToT(String json, Class<E> clazz) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
