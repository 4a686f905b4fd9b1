/*
 * Wraps android.util.Log. d and e use AppConfig.TAG while i takes the caller's tag, and
 * String.valueOf turns a null message into the text null.
 */
package com.example.linli.tools;

import android.util.Log;

/**
 * 日志输出，默认标签 AppConfig.TAG
 */
public class LogUtils {

    public static void d(String msg) {
        Log.d(AppConfig.TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(AppConfig.TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
