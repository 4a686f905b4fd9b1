/*
 * Builds request signatures. getMapParams starts a key-sorted map holding the current time in
 * milliseconds, callers add their own fields, and generateSignature hashes the sorted pairs
 * together with a key.
 */
package com.example.linli.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名
 */
public class SignUtils {

    /**
     * 待签名的参数表（按键排序），带上时间戳
     */
    public static Map<String, String> getMapParams() {
        Map<String, String> map = new TreeMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * 按键名排序拼成 k1=v1&k2=v2...&key=密钥，取 MD5 大写
     */
    public static String generateSignature(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // Copies into a TreeMap so the pairs are ordered by key even if the caller passes a
        // HashMap; a null value contributes an empty string. Example: {timestamp=100, a=1} with
        // key K hashes a=1&timestamp=100&key=K.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append("=").append(e.getValue() == null ? "" : e.getValue()).append("&");
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two uppercase hex digits, giving a 32-character result.
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
