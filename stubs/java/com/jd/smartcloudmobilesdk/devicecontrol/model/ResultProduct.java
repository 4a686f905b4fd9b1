// Stand-in for the device-cloud SDK's ResultProduct: a product (id, uuid and its control page).
package com.jd.smartcloudmobilesdk.devicecontrol.model;

public class ResultProduct {
    private String product_id;
    private String product_uuid;
    private String h5_url;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public String getH5_url() {
        return h5_url;
    }
}
