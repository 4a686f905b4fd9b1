/*
 * Glide module that sends Glide's URL image loads through an OkHttp client with 20-second connect
 * and read timeouts, leaving every builder option at its default.
 */
package com.example.linli.okhttp3.glideUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@Deprecated
public class OkHttpGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide,Registry registry) {

        // Uses the platform's default certificate and hostname verification
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();

        // 设置超时时间
        builder1.connectTimeout(20, TimeUnit.SECONDS);
        builder1.readTimeout(20, TimeUnit.SECONDS);

        // Replaces the GlideUrl-to-InputStream loader, so URL fetches go through the single client
        // built here rather than Glide's default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder1.build()));

    }

}
