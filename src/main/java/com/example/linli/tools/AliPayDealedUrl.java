/*
 * Breaks query strings into parts: getMapFromString turns "k=v&..." into a key-sorted map, and
 * dealUrl splits a URL at its first "?" and rebuilds the parameter string from well-formed pairs
 * only.
 */
package com.example.linli.tools;

import android.text.TextUtils;

import java.util.TreeMap;

public class AliPayDealedUrl {

    public static TreeMap<String,String> getMapFromString(String string){
        TreeMap<String,String> map = new TreeMap<>();
        // TextUtils.isEmpty also covers null, so null or "" gives an empty map.
        if (TextUtils.isEmpty(string))return map;
        String[] strings = string.split("&");
        for (int i = 0, length = strings.length; i < length; i++) {
            String[] strings1 = strings[i].split("=");
            // Pieces without "=" are skipped, a repeated key keeps its last value, and "a=1=2"
            // keeps only a→1.
            if (strings1.length >= 2)map.put(strings1[0],strings1[1]);

        }
        return map;
    }

    public static DealedUrl dealUrl(String url){

        DealedUrl dealedUrl = new DealedUrl();
        // url must be non-null; without a "?" the whole string becomes the base and params is "".
        if (!url.contains("?")) {
            dealedUrl.url = url;
            dealedUrl.params = "";
            return dealedUrl;
        }

        String substring = url.substring(url.indexOf("?")+1);
        url = url.substring(0,url.indexOf("?"));
        dealedUrl.url = url;
        String[] strings = substring.split("&");

        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            String[] strings1 = s.split("=");
            // A pair is kept only if it splits into exactly two parts: "a=1&b&c=2=3&d=" keeps just
            // "a=1", because split drops the trailing empty piece of "d=".
            if (strings1.length==2){
                String s1 = strings1[0];
                sb.append(s);
                sb.append("&");
            }
        }
        // Removes the "&" appended after the last kept pair.
        if (sb.length()>0)sb.deleteCharAt(sb.length()-1);
        dealedUrl.params = sb.toString();
        return dealedUrl;
    }

    public static class DealedUrl{
        public String url;
        public String params;
    }
}
