// Stand-in for the device-cloud SDK's PackageUtil: the app's version, package, signature digest
// and the device id, read from the context given to JDSmartSDK ("" when there is none).
package com.jd.smartcloudmobilesdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

import java.security.MessageDigest;

public class PackageUtil {

    public static String getVersionName() {
        Context context = JDSmartSDK.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName() {
        Context context = JDSmartSDK.getInstance().getContext();
        return context != null ? context.getPackageName() : "";
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceUUID() {
        Context context = JDSmartSDK.getInstance().getContext();
        String id = context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        return id != null ? id : "";
    }

    /**
     * MD5 of the app's first signing certificate, as lower-case hex.
     */
    @SuppressWarnings("deprecation")
    public static String getAppSignature() {
        Context context = JDSmartSDK.getInstance().getContext();
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
