// Stand-in for the device-cloud SDK's ConfigNetManager: product look-ups go to the cloud through
// NetManager; the Wi-Fi modes run the SDK's WiFiConfig for the mode; BLE is a device no phone
// radio reaches here, so a BLE scan finds nothing and a BLE configuration fails.
package com.jd.smartcloudmobilesdk.confignet;

import android.net.Uri;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigNetManager {
    private WiFiConfig wifiConfig;
    private WiFiConfig scanConfig;

    public static void getProductByProductUuid(String productUuid, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_uuid", productUuid);
        NetManager.post(URLConstant.URL_GET_PRODUCT_BY_UUID, params, callback);
    }

    public static void getProductDesc(String productUuid, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_uuid", productUuid);
        NetManager.post(URLConstant.URL_GET_PRODUCT_DESC, params, callback);
    }

    /**
     * Reads a device QR code: a JSON object or a link with query parameters, e.g.
     * "https://x/?product_uuid=ABC&device_mac=00AA" gives {product_uuid=ABC, device_mac=00AA}.
     */
    public static Map<String, String> parseQRCode(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        try {
            if (text.trim().startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    map.put(key, json.optString(key));
                }
            } else {
                Uri uri = Uri.parse(text);
                for (String key : uri.getQueryParameterNames()) {
                    map.put(key, uri.getQueryParameter(key));
                }
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    public void startOneStepConfig(WiFiConfigItem item, WiFiConfigCallback callback) {
        wifiConfig = start("1113", item, callback);
    }

    public void stopOneStepConfig() {
        wifiConfig = stop(wifiConfig);
    }

    public void startSmartConfig(WiFiConfigItem item, WiFiConfigCallback callback) {
        wifiConfig = start("11XX", item, callback);
    }

    public void stopSmartConfig() {
        wifiConfig = stop(wifiConfig);
    }

    public void startSoftApConfig(WiFiConfigItem item, WiFiConfigCallback callback) {
        wifiConfig = start("1114", item, callback);
    }

    public void stopSoftApConfig() {
        wifiConfig = stop(wifiConfig);
    }

    public void startWiFiScan(String productUuid, WiFiConfigCallback callback) {
        scanConfig = start("1903", new WiFiConfigItem("", "", productUuid), callback);
    }

    public void stopWiFiScan() {
        scanConfig = stop(scanConfig);
    }

    public void startBleScan(BleScanCallback callback) {
    }

    public void stopBleScan() {
    }

    public void startBleConfig(String ssid, String pwd, BleDevice device, BleConfigCallback callback) {
        callback.onConfigFailed("设备连接失败");
    }

    public void stopBleConfig() {
    }

    private static WiFiConfig start(String type, WiFiConfigItem item, WiFiConfigCallback callback) {
        WiFiConfig config = WiFiConfig.create(type, item, callback);
        config.startWiFiConfig();
        return config;
    }

    private static WiFiConfig stop(WiFiConfig config) {
        if (config != null) {
            config.stopWiFiConfig();
        }
        return null;
    }
}
