/*
 * Runs the SDK one-step config mode. The start and stop hooks extend the base countdown with
 * startOneStepConfig and stopOneStepConfig, and results come back through the inherited
 * mConfigCallback.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import com.example.linli.tools.LogUtils;
import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;

public class OneStepConfigActivity extends ConfigNetActivity {

    @Override
    protected void startWifiConfig() {
        super.startWifiConfig();
        startOneStepConfig();
    }

    @Override
    protected void stopWifiConfig() {
        super.stopWifiConfig();
        stopOneStepConfig();
    }

    private void startOneStepConfig() {
        // Unlike the smart and soft-AP modes, this item also carries the device MAC from the
        // product.
        WiFiConfigItem configItem = new WiFiConfigItem(infoBean.getWifiSSID(), infoBean.getWifiPwd(), infoBean.getProduct_uuid(), infoBean.getDeviceMac());
        if (mConfigManager != null) {
            mConfigManager.startOneStepConfig(configItem, mConfigCallback);
        }
        LogUtils.d("ConfigNetActivity---配置参数：\n" + configItem.toString());
    }

    private void stopOneStepConfig() {
        if (mConfigManager != null) {
            mConfigManager.stopOneStepConfig();
        }
    }
}
