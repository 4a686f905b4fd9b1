// Stand-in for FlutterBoost's Utils: here only the status bar helper.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class Utils {

    /** Dark status bar icons when dark is true (Android 6.0 and later). */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
