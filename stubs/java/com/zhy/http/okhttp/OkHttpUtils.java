// Stand-in for zhy's okhttputils OkHttpUtils: holds the app's OkHttpClient, hands out request
// builders, runs calls and delivers their callbacks on the main thread, cancels calls by tag.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client != null ? client : new OkHttpClient();
    }

    /** Sets the client every request runs on; call once at start-up, before any request. */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        sInstance = new OkHttpUtils(client);
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) sInstance = new OkHttpUtils(null);
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** Runs the call; onBefore now, then onError or onResponse and onAfter on the main thread. */
    @SuppressWarnings("unchecked")
    public void execute(final RequestCall requestCall, Callback callback) {
        final Callback cb = callback;
        final int id = requestCall.getId();
        final Call call = requestCall.buildCall();
        cb.onBefore(call.request(), id);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) sendFailResult(c, e, cb, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) return;
                    if (!response.isSuccessful()) {
                        sendFailResult(c, new IOException("request failed, response's code is: " + response.code()), cb, id);
                        return;
                    }
                    Object o = cb.parseNetworkResponse(response, id);
                    if (!c.isCanceled()) sendSuccessResult(o, cb, id);
                } catch (Exception e) {
                    if (!c.isCanceled()) sendFailResult(c, e, cb, id);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private void sendFailResult(final Call call, final Exception e, final Callback cb, final int id) {
        mMainHandler.post(() -> {
            if (call.isCanceled()) return;
            cb.onError(call, e, id);
            cb.onAfter(id);
        });
    }

    @SuppressWarnings("unchecked")
    private void sendSuccessResult(final Object o, final Callback cb, final int id) {
        mMainHandler.post(() -> {
            cb.onResponse(o, id);
            cb.onAfter(id);
        });
    }

    /** Cancels the queued and running calls whose request carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
