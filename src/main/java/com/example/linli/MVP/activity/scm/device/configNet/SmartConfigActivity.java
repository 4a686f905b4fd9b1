/*
 * Runs SDK smart config with the product's SSID, password and UUID; it starts after the base
 * countdown and stops after it is cancelled, and results arrive through the inherited
 * mConfigCallback.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import com.example.linli.tools.LogUtils;
import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;

public class SmartConfigActivity extends ConfigNetActivity {

    @Override
    protected void startWifiConfig() {
        super.startWifiConfig();
        startSmartConfig();
    }

    @Override
    protected void stopWifiConfig() {
        super.stopWifiConfig();
        stopSmartConfig();
    }

    private void startSmartConfig() {
        WiFiConfigItem configItem = new WiFiConfigItem(infoBean.getWifiSSID(), infoBean.getWifiPwd(), infoBean.getProduct_uuid());
        if (mConfigManager != null) {
            mConfigManager.startSmartConfig(configItem, mConfigCallback);
        }
        // The item is logged even when no manager exists and nothing was started.
        LogUtils.d("ConfigNetActivity---配置参数：\n" + configItem.toString());
    }

    private void stopSmartConfig() {
        if (mConfigManager != null) {
            mConfigManager.stopSmartConfig();
        }
    }
}
