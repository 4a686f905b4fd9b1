// Stand-in for the device-cloud SDK's JDSoftApSocket: the channel that hands the home Wi-Fi to a
// device over its hotspot; only its completion callback is used.
package com.jd.smartcloudmobilesdk.confignet.wifi;

class JDSoftApSocket {

    interface SocketCallback {
        void onComplete(boolean isSuccess);
    }
}
