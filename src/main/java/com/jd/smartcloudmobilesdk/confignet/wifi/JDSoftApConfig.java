/*
 * Drives a SoftAP network setup session. It scans for the device's own access point and joins it,
 * then runs a socket task that hands over the home Wi-Fi settings. It then switches back to the
 * home network and either polls the cloud for the bind result or scans for the device. One Handler
 * runs the scan retries, the auto-connect timeout and the token polling. Network events come from
 * ConnectivityManager callbacks on API 22 and up, or from Wi-Fi broadcasts below that, and all
 * reach handleNetworkConnected and handleNetworkDisconnected, which share configState, targetSSID
 * and connectWifiSSID. startWiFiConfig opens a session and stopWiFiConfig cancels its messages and
 * listeners.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.LogReport;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.HttpUtil;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class JDSoftApConfig extends WiFiConfig {

    private static final String TAG = "JDSoftApConfig";

    /**
     * Milliseconds the automatic scan-and-join phase may run before the user is prompted to
     * connect by hand; a failed connect in handleWifiScanResult replaces it with a 5-second
     * timeout.
     */
    private static final int AUTO_CONFIG_TIMEOUT = 20000;
    private static final int MSG_WIFI_SCAN = 1;
    private static final int MSG_AUTO_CONFIG_TIMEOUT = 2;
    private static final int MSG_GET_DEVICE_BY_TOKEN = 3;

    /**
     * SOCKET and SUCCESS stop handleNetworkConnected from starting a second socket task, while
     * IDLE and FAILURE let a connection to the AP start one.
     */
    private enum ConfigState {
        IDLE, //空闲
        SOCKET, // TCP通道连接
        SUCCESS, // 配网成功, 等待绑定
        FAILURE //失败, 本次配网结束
    }

    private Context context;
    private Handler handler;

    private WifiReceiver wifiReceiver;
    private NetworkCallbackImpl defaultNetworkCallback;
    private NetworkCallbackImpl requestNetworkCallback;

    // 是否开始配网
    private boolean isStartConfig;
    // 是否要自动扫描热点
    private boolean isAutoWifiScan;
    // 是否为手动配置
    private boolean isManualConfig;
    // 配网状态
    private ConfigState configState;

    // 目标热点SSID
    private String targetSSID;
    // 连接到的热点SSID
    private String connectWifiSSID;
    // 最近一次连接上的网络
    private Network connectedNetwork;

    private JDSoftApHelper softApHelper;

    /**
     * The Handler is built without a Looper argument, so it binds to the constructing thread's
     * looper and all queued steps run there. The context comes from the SDK singleton and may be
     * null, which registerReceiver and unregisterReceiver check.
     */
    JDSoftApConfig() {
        this.handler = new Handler(msg -> {
            switch (msg.what) {
                case MSG_WIFI_SCAN:
                    startWifiScan();
                    break;
                case MSG_AUTO_CONFIG_TIMEOUT:
                    handleAutoConfigTimeout();
                    break;
                case MSG_GET_DEVICE_BY_TOKEN:
                    getDeviceByToken(getToken());
                    break;
                default:
                    break;
            }
            return false;
        });
        this.context = JDSmartSDK.getInstance().getContext();
    }

    /**
     * Stops further scan retries. Unless the phone is already on the target AP or setup has
     * already succeeded, it switches to manual mode and reports the AP as not connected.
     * "scan:false" is logged only if automatic scanning was still running.
     */
    private void handleAutoConfigTimeout() {
        if (isStartConfig && isAutoWifiScan) {
            LogReport.getInstance().addExtraData("scan:false");
        }
        // 自动扫描到超时
        isAutoWifiScan = false;
        handler.removeMessages(MSG_WIFI_SCAN);
        // A missing helper counts as an empty SSID so the comparison below still runs.
        String currentSSID = softApHelper != null ? softApHelper.getWifiSsid() : "";
        if (!currentSSID.equals(targetSSID) && !isConfigSuccess()) {
            // 引导手动配置
            isManualConfig = true;
            callbackConnectAp(false, targetSSID);
        }
    }

    @Override
    public void startWiFiConfig() {
        // Calls made while a session is running are ignored. Each new session resets the flags and
        // builds a fresh helper from configParam.
        if (!isStartConfig) {
            JLog.e(TAG, "开始SoftAp配网");
            isStartConfig = true;
            isAutoWifiScan = true; // 是否自动扫热点
            isManualConfig = false;
            configState = ConfigState.IDLE;
            targetSSID = getSoftApName(); // 设备AP热点名称

            // The helper must exist before registerReceiver, which registers the default network
            // callback through it.
            softApHelper = new JDSoftApHelper(context, configParam);

            registerReceiver(); // 注册广播接收者

            // The scan is queued at once and the timeout 20 s later. Both use the handler
            // directly, bypassing the isStartConfig check in sendEmptyMessageDelayed.
            handler.sendEmptyMessageDelayed(MSG_WIFI_SCAN, 0); // 热点扫描延时
            handler.sendEmptyMessageDelayed(MSG_AUTO_CONFIG_TIMEOUT, AUTO_CONFIG_TIMEOUT); // 热点扫描超时

            LogReport.getInstance().init(configParam);
            // Stage A1 records whether a token already exists: "1" if getToken() is non-empty,
            // otherwise "0".
            logReport("A1", TextUtils.isEmpty(getToken()) ? "0" : "1", "");
        }
    }

    @Override
    public void stopWiFiConfig() {
        JLog.e(TAG, "停止SoftAp配网");
        // With isStartConfig cleared, later calls to sendEmptyMessageDelayed remove messages
        // instead of queuing them, so callbacks that arrive after stopping cannot restart scans or
        // polling.
        isStartConfig = false;
        isAutoWifiScan = false;
        isManualConfig = false;

        if (softApHelper != null) {
            softApHelper.stopSocketTask();
        }

        // A null token removes every pending scan, timeout and polling message at once.
        handler.removeCallbacksAndMessages(null);

        LogReport.getInstance().release();

        unregisterReceiver(); // 解绑广播接收者
        stopDeviceScan();
    }

    /**
     * 注册网络连接广播接收者
     */
    private void registerReceiver() {
        if (wifiReceiver == null) {
            wifiReceiver = new WifiReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION); // Wi-Fi扫描结果
        // On API 22 and up, connectivity changes come from the default network callback. Below
        // that they come as Wi-Fi broadcasts, so those actions are added to the filter only there,
        // and scan results are always listened for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 监听网络状态变化
            defaultNetworkCallback = new NetworkCallbackImpl();
            softApHelper.registerDefaultNetworkCallback(defaultNetworkCallback);
        } else {
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION); // Wi-Fi开关状态
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION); // Wi-Fi连接状态
        }

        if (context != null) {
            context.registerReceiver(wifiReceiver, intentFilter);
        }
    }

    /**
     * 解注册广播接收者
     */
    private void unregisterReceiver() {
        // Nulling the fields makes the next registerReceiver build new objects. Both callbacks are
        // handed to the helper even when one was never created, such as the request callback when
        // requestNetwork was not used.
        if (context != null && wifiReceiver != null) {
            context.unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }

        if (softApHelper != null) {
            softApHelper.unregisterNetworkCallback(defaultNetworkCallback);
            softApHelper.unregisterNetworkCallback(requestNetworkCallback);

            requestNetworkCallback = null;
            defaultNetworkCallback = null;
        }
    }

    /**
     * 开始初始化配网WiFi扫描
     */
    private void startWifiScan() {
        JLog.e(TAG, "开始扫描目标WiFi");
        if (softApHelper != null) {
            softApHelper.startWifiScan();
        }
    }

    /**
     * 网络连接回调接口
     */
    private class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

        /**
         * Only Wi-Fi networks are handled, and the work is posted to the handler so it runs on the
         * same thread as the other queued steps.
         */
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            JLog.e(TAG, "NetworkCallback onAvailable " + network.toString());
            if (softApHelper != null && softApHelper.isWifiNetwork(network)) {
                handler.post(() -> handleNetworkConnected(network));
            }
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            JLog.e(TAG, "networkCallback onUnavailable ");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            JLog.e(TAG, "networkCallback onLost  " + network.toString());
            // Acts only when the lost network is the one last connected. handleNetworkDisconnected
            // decides what to do from connectWifiSSID.
            handler.post(() -> {
                if (network.equals(connectedNetwork)) {
                    handleNetworkDisconnected();
                }
            });
        }
    }

    /**
     * 处理网络连接变化
     */
    private synchronized void handleNetworkConnected(Network network) {
        // The network is stored so onLost can match it later. If checkTarget accepts the current
        // SSID, it replaces targetSSID so the equality test below passes for that AP.
        connectedNetwork = network;
        if (softApHelper != null) {
            connectWifiSSID = softApHelper.getWifiSsid();
            if (softApHelper.checkTarget(connectWifiSSID)) {
                // 连接到新的目标AP
                targetSSID = connectWifiSSID;
            }
        }
        if (connectWifiSSID != null && connectWifiSSID.equals(targetSSID)) {
            JLog.e(TAG, "连接到目标AP：" + connectWifiSSID);
            // A duplicate connect event during SOCKET or SUCCESS is ignored, while reconnecting
            // after FAILURE starts the handover again. Stage A2 is logged only for the first
            // connection, from IDLE.
            if (configState != ConfigState.SOCKET && configState != ConfigState.SUCCESS) {
                if (configState == ConfigState.IDLE) {
                    logReport("A2", "1", "");
                }
                configState = ConfigState.SOCKET;
                if (softApHelper != null) {
                    // On the broadcast path the network passed here is null.
                    softApHelper.setNetwork(network);
                    softApHelper.startSocketTask(socketCallback);
                }
                callbackConnectAp(true, targetSSID);
                String connectMode = isManualConfig ? "connect:manual " : "connect:auto ";
                LogReport.getInstance().addExtraData(connectMode + getTime());
            }
        } else if (connectWifiSSID != null && connectWifiSSID.equals(configParam.getWifiSSID())) {
            JLog.e(TAG, "连接到家庭网络：" + connectWifiSSID);
            if (!isDeviceActivate() && isConfigSuccess()) {
                startDeviceScan();
            }
        }
    }

    /**
     * 处理网络断开事件
     */
    private synchronized void handleNetworkDisconnected() {
        // An empty SSID means nothing is recorded as connected. The field is cleared at the end,
        // so the loss of one connection is acted on only once.
        if (!TextUtils.isEmpty(connectWifiSSID)) {
            if (connectWifiSSID.equals(configParam.getWifiSSID())) {
                JLog.e(TAG, "断开家庭网络：" + connectWifiSSID);
            } else if (connectWifiSSID.equals(targetSSID)) {
                JLog.e(TAG, "断开设备目标AP：" + connectWifiSSID);
                // If the socket finished but the state is still SOCKET, onComplete moves it to
                // SUCCESS. If the state is already SUCCESS, onComplete does nothing because it
                // acts only in SOCKET.
                if (isConfigSuccess()) {
                    socketCallback.onComplete(true); // 配网成功
                } else {
                    configState = ConfigState.FAILURE;
                }
                if (softApHelper != null) {
                    softApHelper.stopSocketTask();
                }
                LogReport.getInstance().addExtraData("disconnectAp " + getTime());
            }
            connectWifiSSID = null;
        }
    }

    /**
     * During auto-scan, each scan broadcast asks the helper for a matching AP. If one is found,
     * scanning stops and the phone joins it through requestNetwork when isEnableAndroidQ is true,
     * otherwise through connectWifi. If none is found, it rescans after 3 s until the timeout
     * clears isAutoWifiScan.
     */
    private synchronized void handleWifiScanResult() {
        if (isStartConfig && isAutoWifiScan && softApHelper != null) {
            ScanResult scanResult = softApHelper.getScanResult();
            if (scanResult != null) {
                JLog.e(TAG, "扫描到目标AP " + scanResult.SSID);
                LogReport.getInstance().addExtraData("scan:true");
                isAutoWifiScan = false;
                targetSSID = scanResult.SSID;
                if (softApHelper.isEnableAndroidQ()) {
                    requestNetworkCallback = new NetworkCallbackImpl();
                    softApHelper.requestNetwork(targetSSID, requestNetworkCallback);
                } else {
                    boolean connectSuccess = softApHelper.connectWifi(targetSSID);
                    if (!connectSuccess) {
                        handler.removeMessages(MSG_AUTO_CONFIG_TIMEOUT);
                        // The pending 20-second timeout is replaced by one due in 5 s, so the
                        // manual prompt appears sooner.
                        sendEmptyMessageDelayed(MSG_AUTO_CONFIG_TIMEOUT, 5000);
                    }
                }
                // Drops any scan still queued so the AP that was found is not searched for again.
                handler.removeMessages(MSG_WIFI_SCAN);
            } else {
                sendEmptyMessageDelayed(MSG_WIFI_SCAN, 3000);
            }
        }
    }

    /**
     * Called by the socket task and by handleNetworkDisconnected. The SOCKET check means it acts
     * once per handover. It switches the phone back to the home SSID, then either polls by token
     * after 3 s and logs A3, or starts a device scan when setup succeeded.
     */
    private JDSoftApSocket.SocketCallback socketCallback = new JDSoftApSocket.SocketCallback() {

        @Override
        public void onComplete(boolean isSuccess) {
            if (isStartConfig && configState == ConfigState.SOCKET) {
                JLog.e(TAG, "SoftAp: Socket onComplete " + (isSuccess ? "配网成功" : "配网失败"));
                configState = isSuccess ? ConfigState.SUCCESS : ConfigState.FAILURE;

                boolean enable = softApHelper.enableNetwork(configParam.getWifiSSID());
                JLog.e(TAG, "enableNetwork enable: " + enable + " ssid: " + configParam.getWifiSSID());
                if (isDeviceActivate()) {
                    sendEmptyMessageDelayed(MSG_GET_DEVICE_BY_TOKEN, 3000);
                    logReport("A3", isSuccess ? "1" : "0", "");
                } else if (isConfigSuccess()) {
                    startDeviceScan(); }
            }
        }
    };

    /**
     * True as soon as either the state says SUCCESS or the helper reports that the socket
     * finished.
     */
    private boolean isConfigSuccess() {
        return configState == ConfigState.SUCCESS ||  softApHelper.socketCompleted();
    }

    /**
     * Wi-Fi扫描结果和网络连接的接收者
     */
    private class WifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                // 收到广播，表示数据已更新
                handleWifiScanResult();
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // WiFi连接状态改变
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                NetworkInfo.State state = networkInfo != null ? networkInfo.getState() : null;
                // These broadcasts are registered only below API 22 and carry no Network object,
                // so null is passed and onLost-style matching does not apply.
                if (state == NetworkInfo.State.CONNECTED) {
                    // wifi已经连接上了
                    handleNetworkConnected(null);
                } else if (state == NetworkInfo.State.DISCONNECTED) {
                    // wifi已经断开
                    handleNetworkDisconnected();
                }
            }
        }
    }

    /**
     * Schedules only while a session is running. After stopping, it removes any queued copy
     * instead, so late callbacks cannot restart timers.
     */
    private void sendEmptyMessageDelayed(int what, long delayMillis) {
        if (handler != null && isStartConfig) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        } else if (handler != null) {
            handler.removeMessages(what);
        }
    }

    /**
     * Polls the cloud for the device bound to the token. onFinish repeats the request every 2 s
     * until a bindStatus of -1, 1 or 2 sets isConfigComplete.
     */
    private void getDeviceByToken(String token) {
        super.getDeviceByToken(token, new ResponseCallback() {

            @Override
            public void onSuccess(String response) {
                JLog.e(TAG, "getDeviceByToken onResponse response " + response);
                if (HttpUtil.isSuccess(response)) {
                    try {
                        JSONObject result = new JSONObject(response).optJSONObject("result");
                        // -2 marks a missing result object and falls outside the accepted set
                        // below, so polling continues.
                        int bindStatus = result != null ? result.optInt("bindStatus") : -2;
                        if (bindStatus == -1 || bindStatus == 1 || bindStatus == 2) {
                            isConfigComplete = true;
                            String feedId = result.optString("feedId");
                            String deviceId = result.optString("deviceId");
                            callbackConfigBind(feedId, deviceId, bindStatus);
                            // A4 counts as success only for status 1. Statuses -1 and 2 still end
                            // polling but log "0".
                            logReport("A4", bindStatus == 1 ? "1" : "0", feedId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                JLog.e(TAG, "getDeviceByToken onError response " + response);
            }

            @Override
            public void onFinish() {
                // Runs after both success and failure, so network errors, unparsed responses and
                // other statuses keep the 2-second retry going while the session lasts.
                if (isConfigComplete) {
                    handler.removeMessages(MSG_GET_DEVICE_BY_TOKEN);
                } else {
                    sendEmptyMessageDelayed(MSG_GET_DEVICE_BY_TOKEN, 2000);
                }
            }
        });
    }

    /**
     * 日志上报
     *
     * @param stage  那个阶段
     * @param status 0=失败 1=成功
     */
    @Override
    public void logReport(String stage, String status, String errorMsg) {
        LogReport.getInstance().logReport(stage, status, errorMsg);
    }

    /**
     * Wall-clock time added to log extras, for example "disconnectAp 14:03:27".
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return format.format(new Date());
    }
}
