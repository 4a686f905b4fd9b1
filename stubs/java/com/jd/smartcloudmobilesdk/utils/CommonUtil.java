// Stand-in for the device-cloud SDK's CommonUtil: reads the cloud's answer status
// ({"status":0,"result":...} or {"status":n,"error":{"errorCode":n,"errorInfo":"..."}}) and keeps
// small files in the app's cache folder.
package com.jd.smartcloudmobilesdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

public class CommonUtil {

    public static boolean isSuccess(String response) {
        try {
            return "0".equals(new JSONObject(response).optString("status"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * On a failed answer shows its errorInfo (or the text itself when it is not JSON) as a toast.
     */
    public static boolean isSuccessWithToast(Context context, String response) {
        if (isSuccess(response)) {
            return true;
        }
        String msg = response;
        try {
            JSONObject error = new JSONObject(response).optJSONObject("error");
            msg = error != null ? error.optString("errorInfo") : "";
        } catch (Exception ignored) {
        }
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public static File getAppCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static void saveStringToFile(String content, String path) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes("UTF-8"));
        }
    }

    public static String loadStringFromFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
