// Stand-in for the device-cloud SDK's GatewayBindCallback: the cloud's answer to binding a
// gateway sub-device.
package com.jd.smartcloudmobilesdk.gateway;

public interface GatewayBindCallback {

    void onSuccess(String response);

    void onFailure(String error);
}
