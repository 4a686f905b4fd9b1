// Stand-in for China UMS unified pay's UnifyPayPlugin. Payment hands over to a wallet app (WeChat,
// Alipay, UnionPay), which cannot be had here: every request answers unpaid, through the listener
// on the main thread, with the code the plugin gives when the user cancels ("1000").
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onResult("1000", "用户取消支付");
            }
        });
    }
}
