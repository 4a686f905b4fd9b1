/*
 * Uses SDK Wi-Fi scanning for the product UUID; found devices reach onScanResult in the base
 * class, which sends new ones for activation, and stopping config also stops the scan.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

public class ScanConfigActivity extends ConfigNetActivity {

    @Override
    protected void startWifiConfig() {
        super.startWifiConfig();
        startWiFiScan();
    }

    @Override
    protected void stopWifiConfig() {
        super.stopWifiConfig();
        stopWiFiScan();
    }

    private void startWiFiScan() {
        if (mConfigManager != null) {
            mConfigManager.startWiFiScan(infoBean.getProduct_uuid(), mConfigCallback);
        }
    }

    private void stopWiFiScan() {
        if (mConfigManager != null) {
            mConfigManager.stopWiFiScan();
        }
    }

}
