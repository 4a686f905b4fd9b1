// Stand-in for the device-cloud SDK's ActivateManager: asks the cloud (through NetManager) to
// activate and bind each found device to the signed-in user's current house; the answer
// {"status":0,"result":{"feed_id","device_id","device_name","bind_status"}} becomes a BindResult.
package com.jd.smartcloudmobilesdk.activate;

import com.jd.smartcloudmobilesdk.business.BusinessManager;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ActivateManager {

    public void activateBindDevice(List<WiFiScanDevice> devices, final BindCallback callback) {
        for (final WiFiScanDevice device : devices) {
            Map<String, Object> params = new HashMap<>();
            params.put("product_uuid", device.getProductUuid());
            params.put("device_mac", device.getDeviceMac());
            params.put("house_id", BusinessManager.getCurrentHouseId(JDSmartSDK.getInstance().getContext()));
            NetManager.post(URLConstant.URL_ACTIVATE_BIND_DEVICE, params, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!CommonUtil.isSuccess(response)) {
                        callback.onError(device, response);
                        return;
                    }
                    JSONObject result = null;
                    try {
                        result = new JSONObject(response).optJSONObject("result");
                    } catch (Exception ignored) {
                    }
                    if (result == null) {
                        callback.onError(device, response);
                        return;
                    }
                    BindResult bindResult = new BindResult(result.optInt("bind_status"), result.optString("feed_id"),
                            result.optString("device_id"), result.optString("device_name"));
                    bindResult.setDeviceMac(device.getDeviceMac());
                    callback.onSuccess(device, bindResult);
                }

                @Override
                public void onFailure(String response) {
                    callback.onFailure(device, response);
                }
            });
        }
    }

    /**
     * Asks the cloud whether a voice device is online yet; answers {"status":0,"result":{"online":n}}.
     */
    public static void checkJAVSStatus(String productUuid, String deviceId, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_uuid", productUuid);
        params.put("device_id", deviceId);
        NetManager.post(URLConstant.URL_CHECK_JAVS_STATUS, params, callback);
    }
}
