/*
 * Runs SDK soft-AP config with the product's SSID, password and UUID; the base countdown starts
 * first, and results use the inherited mConfigCallback.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import com.example.linli.tools.LogUtils;
import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;

public class SoftApActivity extends ConfigNetActivity {

    @Override
    protected void startWifiConfig() {
        super.startWifiConfig();
        startSoftApConfig();
    }

    @Override
    protected void stopWifiConfig() {
        super.stopWifiConfig();
        stopSoftApConfig();
    }

    private void startSoftApConfig() {
        WiFiConfigItem configItem = new WiFiConfigItem(infoBean.getWifiSSID(), infoBean.getWifiPwd(), infoBean.getProduct_uuid());
        if (mConfigManager != null) {
            mConfigManager.startSoftApConfig(configItem, mConfigCallback);
        }
        LogUtils.d("ConfigNetActivity---配置参数：\n" + configItem.toString());
    }

    /**
     * Reached from every stopWifiConfig call, including onDestroy, so the mode can be stopped more
     * than once.
     */
    private void stopSoftApConfig() {
        if (mConfigManager != null) {
            mConfigManager.stopSoftApConfig();
        }
    }
}
