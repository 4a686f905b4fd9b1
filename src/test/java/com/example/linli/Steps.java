package com.example.linli;

/** The core tests' step beyond AppTestBase: waiting for the network to settle. */
public final class Steps {
    private Steps() {
    }

    /** Waits until no request is in flight and every answer has reached the screen. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        AppTestBase.await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        AppTestBase.idleFor(0);
    }
}
