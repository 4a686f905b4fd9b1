// Stand-in for the device-cloud SDK's JDSmartSDK: keeps the application context the SDK works in
// (the app calls init from its Application).
package com.jd.smartcloudmobilesdk.init;

import android.content.Context;

public class JDSmartSDK {
    private static final JDSmartSDK INSTANCE = new JDSmartSDK();
    private Context context;

    public static JDSmartSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
