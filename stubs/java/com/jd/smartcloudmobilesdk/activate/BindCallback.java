// Stand-in for the device-cloud SDK's BindCallback: the cloud's answer to activating and binding a
// found device (bound, refused with the cloud's answer, or not reached).
package com.jd.smartcloudmobilesdk.activate;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;

public interface BindCallback {

    void onSuccess(WiFiScanDevice device, BindResult bindResult);

    void onError(WiFiScanDevice device, String error);

    void onFailure(WiFiScanDevice device, String response);
}
