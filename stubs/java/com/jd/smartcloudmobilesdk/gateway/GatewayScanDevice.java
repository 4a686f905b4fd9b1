// Stand-in for the device-cloud SDK's GatewayScanDevice: a device seen by a gateway scan (feed id,
// device type, product uuid, its MAC and its parent gateway's MAC).
package com.jd.smartcloudmobilesdk.gateway;

public class GatewayScanDevice {
    private String feedid;
    private int devtype;
    private String productuuid;
    private String mac;
    private String parentmac;

    public String getFeedid() {
        return feedid;
    }

    public int getDevtype() {
        return devtype;
    }

    public String getProductuuid() {
        return productuuid;
    }

    public String getMac() {
        return mac;
    }

    public String getParentmac() {
        return parentmac;
    }
}
