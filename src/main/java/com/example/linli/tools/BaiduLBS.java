/*
 * Singleton holding only the application context; each initLBSClient call returns a new
 * LocationClient.
 */
package com.example.linli.tools;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * 百度定位：为调用方创建定位客户端
 */
public class BaiduLBS {

    private static BaiduLBS instance;
    private final Context context;

    private BaiduLBS(Context context) {
        // Keeping the application context means the static instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BaiduLBS getInstance(Context context) {
        if (instance == null) instance = new BaiduLBS(context);
        return instance;
    }

    public LocationClient initLBSClient() {
        return new LocationClient(context);
    }
}
