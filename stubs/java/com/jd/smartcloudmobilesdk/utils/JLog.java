// Stand-in for the device-cloud SDK's JLog: error logging to logcat.
package com.jd.smartcloudmobilesdk.utils;

import android.util.Log;

public class JLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e("JLog", String.valueOf(t.getMessage()), t);
    }
}
