// Stand-in for the device-cloud SDK's ResultDevice: a device (name, feed id, main/sub type, its
// sub-devices, online status).
package com.jd.smartcloudmobilesdk.devicecontrol.model;

import java.util.List;

public class ResultDevice {
    private String feed_id;
    private String device_name;
    private int main_sub_type;
    private String status;
    private List<Result> sub_devices;

    public String getFeed_id() {
        return feed_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public int getMain_sub_type() {
        return main_sub_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Result> getSub_devices() {
        return sub_devices;
    }
}
