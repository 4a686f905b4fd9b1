// Stand-in for the device-cloud SDK's WiFiConfigCallback: progress of a Wi-Fi network
// configuration (devices found, device hotspot joined, device bound, failure).
package com.jd.smartcloudmobilesdk.confignet.wifi;

import java.util.List;

public interface WiFiConfigCallback {

    void onScanResult(List<WiFiScanDevice> scanDeviceList);

    void onConnectAp(boolean isSuccess, String ssid);

    void onConfigBind(String feedId, String iotId, int bindStatus);

    void onConfigFailed(String error);
}
