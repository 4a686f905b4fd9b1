// Stand-in for FlutterBoost's XPlatformPlugin: carries out Dart's platform requests (system chrome,
// clipboard, haptics) on the activity it is attached to. No Dart runs here, so no request comes.
package com.idlefish.flutterboost;

import android.app.Activity;

public class XPlatformPlugin {

    public void attachToActivity(Activity activity) {
    }
}
