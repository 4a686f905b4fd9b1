// Stand-in for the device-cloud SDK's BleDevice: a device seen over BLE, the same device when the
// MAC matches.
package com.jd.smartcloudmobilesdk.confignet.ble.base;

import java.util.Objects;

public class BleDevice {
    private final String productUuid;
    private final String deviceMac;
    private final String deviceName;
    private String feedId;
    private int bindStatus;
    private boolean activeAbility;

    public BleDevice(String productUuid, String deviceMac, String deviceName) {
        this.productUuid = productUuid;
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFeedId() {
        return feedId;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    /**
     * Whether the device activates itself with the cloud once on Wi-Fi.
     */
    public boolean hasActiveAbility() {
        return activeAbility;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && Objects.equals(deviceMac, ((BleDevice) o).deviceMac);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deviceMac);
    }

    @Override
    public String toString() {
        return "BleDevice{productUuid=" + productUuid + ", deviceMac=" + deviceMac + ", deviceName=" + deviceName + "}";
    }
}
