/*
 * Starts the SIP service inside this app's package by its action name whenever a broadcast
 * arrives. It uses a foreground start on Android 8.0 and later, and a plain start before that.
 */
package com.example.linli.MVP.activity.smart.aite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 收到广播后启动 SipService
 */
public class BootBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent t = new Intent("com.example.linli.MVP.activity.smart.aite.service.SipService");
        t.setAction("com.example.linli.MVP.activity.smart.aite.service.SipService");
        // Android 5.0 and later reject implicit service intents, so the package is set to make the
        // intent target this app.
        t.setPackage(context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(t);
        } else {
            context.startService(t);
        }
    }
}
