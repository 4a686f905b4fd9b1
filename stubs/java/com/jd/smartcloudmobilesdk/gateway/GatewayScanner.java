// Stand-in for the device-cloud SDK's GatewayScanner: scans the home network for a gateway and its
// sub-devices of a product; no gateway answers here, so nothing is reported.
package com.jd.smartcloudmobilesdk.gateway;

class GatewayScanner {
    private final String productUuid;
    private final int scanType;

    GatewayScanner(String productUuid, int scanType) {
        this.productUuid = productUuid;
        this.scanType = scanType;
    }

    void startScan(GatewayScanCallback callback) {
    }

    void stopScan() {
    }
}
