// Stand-in for the device-cloud SDK's BleConfigCallback: progress of handing the home Wi-Fi to a
// device over BLE (Wi-Fi status reports, credentials delivered, failure, debug lines).
package com.jd.smartcloudmobilesdk.confignet.ble.base;

public abstract class BleConfigCallback {

    public void onWiFiStatus(BleDevice bleDevice, int wifiStatus) {
    }

    public abstract void onWiFiInfoSendSuccess(BleDevice device);

    public abstract void onConfigFailed(String msg);

    public abstract void onDebugLog(String message);
}
