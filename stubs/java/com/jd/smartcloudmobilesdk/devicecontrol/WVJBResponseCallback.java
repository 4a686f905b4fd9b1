// Stand-in for the device-cloud SDK's WVJBResponseCallback: answers one call of the device page.
package com.jd.smartcloudmobilesdk.devicecontrol;

public interface WVJBResponseCallback {

    void callback(String data);
}
