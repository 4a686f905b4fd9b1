// Stand-in for the device-cloud SDK's BleScanCallback: a BLE device found by a scan.
package com.jd.smartcloudmobilesdk.confignet.ble.base;

public interface BleScanCallback {

    void onScanResult(BleDevice bleDevice);
}
