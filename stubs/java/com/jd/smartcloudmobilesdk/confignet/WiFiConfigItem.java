// Stand-in for the device-cloud SDK's WiFiConfigItem: what a network configuration sends to the
// device (home Wi-Fi SSID and password, product uuid, and the device MAC when known).
package com.jd.smartcloudmobilesdk.confignet;

public class WiFiConfigItem {
    private final String wifiSSID;
    private final String wifiPwd;
    private final String productUuid;
    private final String deviceMac;

    public WiFiConfigItem(String wifiSSID, String wifiPwd, String productUuid) {
        this(wifiSSID, wifiPwd, productUuid, "");
    }

    public WiFiConfigItem(String wifiSSID, String wifiPwd, String productUuid, String deviceMac) {
        this.wifiSSID = wifiSSID;
        this.wifiPwd = wifiPwd;
        this.productUuid = productUuid;
        this.deviceMac = deviceMac;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    @Override
    public String toString() {
        return "WiFiConfigItem{ssid=" + wifiSSID + ", productUuid=" + productUuid + ", deviceMac=" + deviceMac + "}";
    }
}
