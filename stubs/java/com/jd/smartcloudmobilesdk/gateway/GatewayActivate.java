// Stand-in for the device-cloud SDK's gateway activation: asks the cloud (through NetManager) to
// activate sub-devices in a batch, or to bind one sub-device under a gateway.
package com.jd.smartcloudmobilesdk.gateway;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GatewayActivate {
    private GatewayBindCallback bindCallback;

    void setBindCallback(GatewayBindCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    void getBatchActive(GatewayDevice gateway, List<GatewayScanDevice> devices, ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("feed_id", gateway.getFeed_id());
        params.put("devices", new Gson().toJsonTree(devices));
        NetManager.post(URLConstant.URL_GATEWAY_BATCH_ACTIVE, params, callback);
    }

    void activeBindDevice(GatewayDevice gateway, GatewayScanDevice subDevice) {
        Map<String, Object> params = new HashMap<>();
        params.put("feed_id", gateway != null ? gateway.getFeed_id() : null);
        params.put("sub_device", new Gson().toJsonTree(subDevice));
        NetManager.post(URLConstant.URL_GATEWAY_ACTIVE_BIND, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (bindCallback != null) bindCallback.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                if (bindCallback != null) bindCallback.onFailure(error);
            }
        });
    }
}
