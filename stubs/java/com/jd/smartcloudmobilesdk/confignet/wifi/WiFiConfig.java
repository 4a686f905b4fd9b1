// Stand-in for the device-cloud SDK's WiFiConfig: base of the Wi-Fi configuration modes (made by
// WiFiConfigFactory). It answers the caller's WiFiConfigCallback and asks the cloud for the bind
// result; the local device scan finds nothing, as no device answers on this network.
package com.jd.smartcloudmobilesdk.confignet.wifi;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.LogReport;
import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.HashMap;
import java.util.Map;

public abstract class WiFiConfig {
    protected WiFiConfigItem configParam;
    protected boolean isConfigComplete;
    private WiFiConfigCallback callback;

    /**
     * The configuration for a type code ("1113", "11XX", "1114", "1903"), not yet started.
     */
    public static WiFiConfig create(String configType, WiFiConfigItem item, WiFiConfigCallback callback) {
        WiFiConfig config = WiFiConfigFactory.createWiFiConfig(configType);
        config.configParam = item;
        config.callback = callback;
        return config;
    }

    public abstract void startWiFiConfig();

    public abstract void stopWiFiConfig();

    public void logReport(String stage, String status, String errorMsg) {
        LogReport.getInstance().logReport(stage, status, errorMsg);
    }

    /**
     * The hotspot a device opens for SoftAP configuration.
     */
    String getSoftApName() {
        return JDSoftApHelper.SOFT_AP_PREFIX + configParam.getProductUuid();
    }

    /**
     * No bind token is issued before configuration here, so devices are found by scanning.
     */
    String getToken() {
        return null;
    }

    boolean isDeviceActivate() {
        return !TextUtils.isEmpty(getToken());
    }

    void callbackConnectAp(boolean isSuccess, String ssid) {
        if (callback != null) callback.onConnectAp(isSuccess, ssid);
    }

    void callbackConfigBind(String feedId, String iotId, int bindStatus) {
        if (callback != null) callback.onConfigBind(feedId, iotId, bindStatus);
    }

    void getDeviceByToken(String token, ResponseCallback responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        NetManager.post(URLConstant.URL_GET_DEVICE_BY_TOKEN, params, responseCallback);
    }

    void startDeviceScan() {
    }

    void stopDeviceScan() {
    }
}
