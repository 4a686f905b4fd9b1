/*
 * Holds one Gson with default settings and shares it, so callers parse JSON without building their
 * own; fromJson simply delegates to it.
 */
package com.example.linli.tools;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
