// Stand-in for the device-cloud SDK's BindResult: a bound device (bind status, feed id, device id,
// MAC and name).
package com.jd.smartcloudmobilesdk.activate;

public class BindResult {
    private int bindStatus;
    private String feedId;
    private String deviceId;
    private String deviceMac;
    private String deviceName;

    public BindResult() {
    }

    public BindResult(int bindStatus, String feedId, String deviceId, String deviceName) {
        this.bindStatus = bindStatus;
        this.feedId = feedId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        return "BindResult{bindStatus=" + bindStatus + ", feedId=" + feedId + ", deviceId=" + deviceId
                + ", deviceMac=" + deviceMac + ", deviceName=" + deviceName + "}";
    }
}
