// Stand-in for the device-cloud SDK's devicecontrol Result: a device and its product, as the cloud
// describes them (parsed with Gson).
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class Result {
    private ResultDevice device;
    private ResultProduct product;

    public ResultDevice getDevice() {
        return device;
    }

    public ResultProduct getProduct() {
        return product;
    }
}
