// Stand-in for the device-cloud SDK's GatewayConfig: base of the gateway sub-device configurations
// (the cloud activation they use, a main-thread handler for their callbacks, a log tag).
package com.jd.smartcloudmobilesdk.gateway;

import android.os.Handler;
import android.os.Looper;

class GatewayConfig {
    final String TAG = getClass().getSimpleName();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    final GatewayActivate gatewayActivate = new GatewayActivate();
}
