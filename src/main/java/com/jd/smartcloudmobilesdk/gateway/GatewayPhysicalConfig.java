/*
 * Scans for a gateway's sub-devices, asks the server to batch-activate them, and reports the
 * activated ones within a fixed countdown. startScan arms a CountDownTimer and a GatewayScanner.
 * Once one scan batch has both the gateway's own entry and some candidates, the scan stops and
 * getBatchActive sends the candidates through gatewayActivate. The reply is filtered to devices
 * under this gateway. Results, errors and timer ticks all reach mScanCallback by being posted to
 * mHandler.
 */
package com.jd.smartcloudmobilesdk.gateway;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 网关物理连接方式的子设备激活。
 */
class GatewayPhysicalConfig extends GatewayConfig {
    /**
     * The scan window in milliseconds (20 seconds). With the 1000 ms tick interval, the callback
     * gets about twenty progress reports before onFinish.
     */
    private final int TIMEOUT_PERIOD = 20000;

    private GatewayScanner mGatewayScanner;
    private CountDownTimer mTimeoutTimer;
    /**
     * Receives results, errors and ticks; each report is dropped while this or mHandler is null.
     */
    private GatewayScanCallback mScanCallback;

    GatewayPhysicalConfig() {
    }

    /**
     * A null gateway returns before the timer starts or the callback is stored. A second call
     * replaces mScanCallback and restarts the timer.
     */
    void startScan(final GatewayDevice gatewayDevice, GatewayScanCallback scanCallback) {
        if (gatewayDevice == null) {
            return;
        }

        // Cancelling first means a repeated startScan leaves one countdown running instead of two
        // interleaving their ticks.
        cancelTimeoutTimer();
        startTimeoutTimer();

        mScanCallback = scanCallback;

        mGatewayScanner = new GatewayScanner(gatewayDevice.getProduct_uuid(), 1);
        mGatewayScanner.startScan(new GatewayScanCallback() {
            @Override
            protected void onScanResult(List<GatewayScanDevice> devices) {
                // An empty batch changes nothing, and scanning continues until a later batch or
                // the timeout.
                if (devices == null || devices.isEmpty()) {
                    return;
                }

                List<GatewayScanDevice> modifyDevices = new ArrayList<>();
                for (GatewayScanDevice device : devices) {
                    // The gateway's own entry is stored on gatewayDevice, so it carries over to
                    // later batches. Each scanned device needs a non-null feed id, because equals
                    // is called on it.
                    if (device.getFeedid().equals(gatewayDevice.getFeed_id())) {
                        gatewayDevice.setScanDevice(device);
                    }

                    // Candidates are type-2 devices whose product uuid equals the expected
                    // sub-device's, so getSubDevice() must be non-null.
                    if (device.getDevtype() == 2
                            && device.getProductuuid().equals(gatewayDevice.getSubDevice().getProduct_uuid())) {
                        modifyDevices.add(device);
                    }
                }

                // The stored gateway entry supplies the MAC that later filters results. Because it
                // persists, a gateway seen in an earlier batch still satisfies this check.
                if (gatewayDevice.getScanDevice() == null || modifyDevices.isEmpty()) {
                    return;
                }

                // Passing false leaves the timer running, so ticks continue and the window still
                // ends at 20 s while activation is pending.
                stopScan(false);
                getBatchActive(gatewayDevice, modifyDevices);
            }
        });
    }

    void stopScan() {
        stopScan(true);
    }

    private void stopScan(boolean cancelTimer) {
        if (cancelTimer) {
            cancelTimeoutTimer();
        }

        if (mGatewayScanner != null) {
            mGatewayScanner.stopScan();
        }
    }

    /**
     * Sets protocol 1 on the expected sub-device; a null gateway skips this and is still handed to
     * gatewayActivate.
     */
    void addSubDevice(GatewayDevice gatewayDevice, GatewayScanDevice subDevice, GatewayBindCallback bindCallback) {
        if (gatewayDevice != null) {
            gatewayDevice.getSubDevice().setProtocol(1);
        }
        gatewayActivate.setBindCallback(bindCallback);
        gatewayActivate.activeBindDevice(gatewayDevice, subDevice);
    }

    private void startTimeoutTimer() {
        // For a 20000 ms window, a tick with 15000 ms left lets the callback compute 5000 ms
        // elapsed from the two values.
        final long millisInFuture = getTimeoutPeriod();
        mTimeoutTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                callbackTimerTick(millisInFuture, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Reports 0 ms remaining as a final tick, then the public stopScan clears the
                // timer field and halts the scanner.
                callbackTimerTick(millisInFuture, 0);
                stopScan();
            }
        }.start();
    }

    private void cancelTimeoutTimer() {
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }

    private void getBatchActive(final GatewayDevice gatewayDevice, final List<GatewayScanDevice> bindDevices) {
        gatewayActivate.getBatchActive(gatewayDevice, bindDevices, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JLog.e(GatewayPhysicalConfig.this.TAG, "getBatchActive onSuccess response = " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    // Status "0" means success; success_list is a JSON array string that Gson
                    // parses into ActiveSucceed entries. A missing result object throws, which is
                    // caught and logged, and the callback hears nothing.
                    if ("0".equals(status)) {
                        JSONObject resultObj = jsonObject.optJSONObject("result");
                        String successList = resultObj.optString("success_list");

                        Type typeFeedIds = new TypeToken<List<ActiveSucceed>>() {
                        }.getType();
                        List<ActiveSucceed> feedIdsList = new Gson().fromJson(successList, typeFeedIds);
                        List<GatewayScanDevice> resultList = new ArrayList<>();
                        for (GatewayScanDevice device : bindDevices) {
                            // Example: the gateway's MAC is A, and the success list is [f1, f2]. X
                            // (no feed id, parent A) and Y (f1, parent A) are reported. Z (f2,
                            // parent B) is dropped because its parent differs.
                            if (TextUtils.isEmpty(device.getFeedid())) {
                                // 子设备没有feedid时，只返回当前网关下的子设备扫描结果
                                if (device.getParentmac().equals(gatewayDevice.getScanDevice().getMac())) {
                                    resultList.add(device);
                                }
                            } else {
                                if (feedIdsList == null || feedIdsList.isEmpty()) {
                                    continue;
                                }

                                for (ActiveSucceed succeed : feedIdsList) {
                                    if (TextUtils.isEmpty(succeed.getFeed_id())) {
                                        continue;
                                    }
                                    if (succeed.getFeed_id().equals(device.getFeedid())) {
                                        // 激活成功的子设备，只返回当前网关下的子设备扫描结果
                                        if (device.getParentmac().equals(gatewayDevice.getScanDevice().getMac())) {
                                            resultList.add(device);
                                        }
                                    }
                                }
                            }
                        }

                        // An empty list posts nothing, leaving the caller with only the timer.
                        if (!resultList.isEmpty()) {
                            callbackScanResult(resultList);
                        }
                    } else {
                        String error = jsonObject.optString("error");
                        // The error field holds a nested JSON string. An empty value or the
                        // literal text null produces no error callback.
                        if (!TextUtils.isEmpty(error) && !error.equals("null")) {
                            JSONObject errObj = new JSONObject(error);
                            int errorCode = errObj.optInt("errorCode");
                            String errorInfo = errObj.optString("errorInfo");

                            callbackOnError(errorCode, errorInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorStr) {
                // Transport failures are only logged; mScanCallback is not notified.
                JLog.e(GatewayPhysicalConfig.this.TAG, "getBatchActive onFailure response = " + errorStr);
            }
        });
    }

    private void callbackScanResult(final List<GatewayScanDevice> devices) {
        if (mHandler != null && mScanCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mScanCallback.onScanResult(devices);
                }
            });
        }
    }

    private void callbackOnError(final int errorCode, final String errorInfo) {
        if (mHandler != null && mScanCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mScanCallback.onError(errorCode, errorInfo);
                }
            });
        }
    }

    private void callbackTimerTick(final long millisInFuture, final long millisUntilFinished) {
        if (mHandler != null && mScanCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mScanCallback.onTimerTick(millisInFuture, millisUntilFinished);
                }
            });
        }
    }

    private int getTimeoutPeriod() {
        return TIMEOUT_PERIOD;
    }
}
