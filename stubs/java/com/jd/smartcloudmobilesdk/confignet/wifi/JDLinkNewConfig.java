// Stand-in for the device-cloud SDK's JDLinkNewConfig (直连配网): sends nothing a device could hear here and
// looks for the device on the home network, where none answers.
package com.jd.smartcloudmobilesdk.confignet.wifi;

class JDLinkNewConfig extends WiFiConfig {

    @Override
    public void startWiFiConfig() {
        startDeviceScan();
    }

    @Override
    public void stopWiFiConfig() {
        stopDeviceScan();
    }
}
