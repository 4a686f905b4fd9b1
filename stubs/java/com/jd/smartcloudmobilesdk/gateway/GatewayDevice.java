// Stand-in for the device-cloud SDK's GatewayDevice: a bound gateway, the sub-device product to add
// under it, and the gateway's own scan record once seen.
package com.jd.smartcloudmobilesdk.gateway;

public class GatewayDevice {
    private String feed_id;
    private String product_uuid;
    private SubDevice subDevice;
    private GatewayScanDevice scanDevice;

    public String getFeed_id() {
        return feed_id;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public SubDevice getSubDevice() {
        return subDevice;
    }

    public GatewayScanDevice getScanDevice() {
        return scanDevice;
    }

    public void setScanDevice(GatewayScanDevice scanDevice) {
        this.scanDevice = scanDevice;
    }

    public static class SubDevice {
        private String product_uuid;
        private int protocol;

        public String getProduct_uuid() {
            return product_uuid;
        }

        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }
    }
}
