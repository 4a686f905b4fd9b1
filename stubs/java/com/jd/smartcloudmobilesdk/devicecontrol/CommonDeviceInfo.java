// Stand-in for the device-cloud SDK's CommonDeviceInfo: one device as its control page sees it.
// Loads the device from the cloud, keeps its streams in the SDK's device cache (DeviceInfoUtil),
// and runs the page's cloud calls through NetManager, answering the page with the cloud's reply.
package com.jd.smartcloudmobilesdk.devicecontrol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultDevice;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonDeviceInfo {
    private static final String NETWORK_ERROR = "{\"status\": -100,\"error\": {\"errorCode\": -100,\"errorInfo\":\"网络异常，请检查您的网络\"}}";

    private final String feed_id;
    private Result result = new Result();
    private String netStatus;

    CommonDeviceInfo(String feedId) {
        this.feed_id = feedId;
    }

    /**
     * Asks the cloud for the device ({"status":0,"result":{"device":{},"product":{},"streams":[]}})
     * and caches it for the page.
     */
    void load(final ResponseCallback callback) {
        NetManager.post(URLConstant.URL_GET_STREAMS_H5, feedParams().toString(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (CommonUtil.isSuccess(response)) {
                    try {
                        String json = new JSONObject(response).optString("result");
                        Result parsed = new Gson().fromJson(json, Result.class);
                        result = parsed != null ? parsed : new Result();
                        DeviceInfoUtil.saveAllDeviceInfo(json, getCacheKey());
                        if (result.getDevice() != null) netStatus = result.getDevice().getStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = new Result();
                    }
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String response) {
                callback.onFailure(response);
            }
        });
    }

    public Result getResult() {
        return result;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public ResultDevice getDevice() {
        return result.getDevice();
    }

    public String getCacheKey() {
        return "device_" + feed_id;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }

    public void networkAction(WVJBResponseCallback callback, String action, String url, String json) {
        NetManager.post(url, json, answer(callback, null));
    }

    /**
     * Sends the page's stream values ([{"stream_id","current_value"}]) to the device; on success
     * they also replace the cached values.
     */
    public void controlDevice(String action, WVJBResponseCallback callback, final JSONArray streams) {
        JSONObject params = feedParams();
        try {
            params.put("command", streams);
        } catch (Exception ignored) {
        }
        NetManager.post(URLConstant.URL_CONTROL_DEVICE, params.toString(), answer(callback, streams));
    }

    /**
     * The device's current stream values; the cache takes them over.
     */
    public void getSnapShot(int pullMode, String action, final WVJBResponseCallback callback, String feed) {
        NetManager.post(URLConstant.URL_GET_SNAPSHOT, feedParams().toString(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject r = new JSONObject(response).optJSONObject("result");
                    JSONArray streams = r != null ? r.optJSONArray("streams") : null;
                    if (streams != null) DeviceInfoUtil.replaceSnapshot(streams, null, true, getCacheKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) callback.callback(response);
            }

            @Override
            public void onFailure(String response) {
                if (callback != null) callback.callback(NETWORK_ERROR);
            }
        });
    }

    public void goGet(String url, WVJBResponseCallback callback) {
        NetManager.get(url, answer(callback, null));
    }

    public String getNetworkType() {
        Context context = JDSmartSDK.getInstance().getContext();
        ConnectivityManager cm = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) return "none";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * {"status":0,"result":{"feed_id":..,"status":..}} for this device or one of its sub-devices.
     */
    public String getOnlineStatus(String feedId) {
        String status = feed_id.equals(feedId) ? netStatus : null;
        if (status == null && getDevice() != null && getDevice().getSub_devices() != null) {
            for (Result sub : getDevice().getSub_devices()) {
                if (sub.getDevice() != null && feedId.equals(sub.getDevice().getFeed_id())) {
                    status = sub.getDevice().getStatus();
                }
            }
        }
        try {
            return new JSONObject().put("status", 0)
                    .put("result", new JSONObject().put("feed_id", feedId).put("status", status)).toString();
        } catch (Exception e) {
            return NETWORK_ERROR;
        }
    }

    /**
     * The device data are loaded before the page, so a page (re)load needs nothing more here.
     */
    public void startLoad(boolean isStart) {
    }

    private JSONObject feedParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("feed_id", feed_id);
        } catch (Exception ignored) {
        }
        return params;
    }

    private ResponseCallback answer(final WVJBResponseCallback callback, final JSONArray sentStreams) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (sentStreams != null && CommonUtil.isSuccess(response)) {
                    DeviceInfoUtil.replaceSnapshot(sentStreams, null, true, getCacheKey());
                }
                if (callback != null) callback.callback(response);
            }

            @Override
            public void onFailure(String response) {
                if (callback != null) callback.callback(NETWORK_ERROR);
            }
        };
    }
}
