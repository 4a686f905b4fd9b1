/*
 * Handles the draw-over-other-apps permission in two steps. checkPermission opens the system grant
 * screen with startActivityForResult, and the activity must pass its own onActivityResult call to
 * this class's onActivityResult so the listener learns the outcome.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限
 */
public class WindowPermissionCheck {

    private static final int REQUEST_CODE = 0x2101;

    public interface OnWindowPermissionListener {
        void onSuccess();

        void onFailure();
    }

    public static boolean isPermission(Context context) {
        // Below API 23 there is no runtime check for this permission, so it always counts as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * 没有权限时打开系统的悬浮窗授权页，结果回到 onActivityResult
     */
    public static void checkPermission(Activity activity) {
        // Opens nothing when the permission is already held, so no result comes back in that case.
        if (isPermission(activity)) return;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 从授权页返回后告诉 listener 是否已授权；其他请求不处理
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                        OnWindowPermissionListener listener) {
        // Ignores resultCode and data and decides only from the current setting. Results for other
        // request codes are left to the caller.
        if (requestCode != REQUEST_CODE || listener == null) return;
        if (isPermission(activity)) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
