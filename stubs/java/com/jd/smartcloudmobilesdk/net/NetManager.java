// Stand-in for the device-cloud SDK's NetManager: posts JSON (or GETs) through the app's OkHttp
// client, so the cloud calls go wherever the app's client sends them; answers on the main thread.
package com.jd.smartcloudmobilesdk.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.init.AppManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(String url, Map<String, Object> params, ResponseCallback callback) {
        post(url, params == null ? "{}" : new Gson().toJson(params), callback);
    }

    public static void post(String url, String json, ResponseCallback callback) {
        send(request(url).post(RequestBody.create(JSON, json == null ? "{}" : json)).build(), callback);
    }

    public static void get(String url, ResponseCallback callback) {
        send(request(url).get().build(), callback);
    }

    private static Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = AppManager.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("accessToken", token);
        }
        return builder;
    }

    private static void send(Request request, final ResponseCallback callback) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                deliver(callback, response.isSuccessful(), response.isSuccessful() ? body : response.code() + " " + body);
            }
        });
    }

    private static void deliver(final ResponseCallback callback, final boolean success, final String text) {
        if (callback == null) return;
        MAIN.post(() -> {
            if (success) {
                callback.onSuccess(text);
            } else {
                callback.onFailure(text);
            }
            callback.onFinish();
        });
    }
}
