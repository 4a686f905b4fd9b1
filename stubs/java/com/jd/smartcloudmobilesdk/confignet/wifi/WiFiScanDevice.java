// Stand-in for the device-cloud SDK's WiFiScanDevice: a device found on the home network, the same
// device when product uuid and MAC match.
package com.jd.smartcloudmobilesdk.confignet.wifi;

import java.util.Objects;

public class WiFiScanDevice {
    private final String productUuid;
    private final String deviceMac;

    public WiFiScanDevice(String productUuid, String deviceMac) {
        this.productUuid = productUuid;
        this.deviceMac = deviceMac;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WiFiScanDevice)) return false;
        WiFiScanDevice d = (WiFiScanDevice) o;
        return Objects.equals(productUuid, d.productUuid) && Objects.equals(deviceMac, d.deviceMac);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productUuid, deviceMac);
    }

    @Override
    public String toString() {
        return "WiFiScanDevice{productUuid=" + productUuid + ", deviceMac=" + deviceMac + "}";
    }
}
