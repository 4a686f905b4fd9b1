/*
 * Configures a smart device's Wi-Fi over Bluetooth LE, on top of the shared flow in
 * ConfigNetActivity, which supplies mConfigManager, infoBean, mConfigCallback and onBindSuccess.
 * Each resume checks Bluetooth and asks the system to turn it on. startWifiConfig starts a BLE
 * scan, the scan callback keeps only devices whose product UUID matches infoBean, and a newly
 * found one stops the scan and is sent the SSID and password. The config callback then either
 * starts a Wi-Fi scan or, on status 11, reports a bind result. stopBleConfig halts the scans and
 * config and runs on destroy and on stopWifiConfig.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.example.linli.tools.LogUtils;
import com.jd.smartcloudmobilesdk.activate.ActivateManager;
import com.jd.smartcloudmobilesdk.activate.BindResult;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleScanCallback;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BleWiFiActivity extends ConfigNetActivity {

    /**
     * Devices seen in the current attempt, compared by BleDevice equality; cleared at each
     * startWifiConfig so a retry treats the same device as new again.
     */
    private List<BleDevice> mBleDeviceList = new ArrayList<>();

    /**
     * Request code for the system enable-Bluetooth prompt.
     */
    private static final int REQUEST_ENABLE_BT = 1;//是否启动蓝牙

    private boolean mBluetoothRequested = false;

    /**
     * Return codes of getBleStatus; only 0 counts as ready.
     */
    private static final int STATUS_BLE_ENABLED = 0;
    private static final int STATUS_BLUETOOTH_NOT_AVAILABLE = 1;
    private static final int STATUS_BLE_NOT_AVAILABLE = 2;
    private static final int STATUS_BLUETOOTH_DISABLED = 3;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, but the system prompt is shown at most once per screen.
        checkBluetoothEnable();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopBleConfig();
    }

    /**
     * 链接蓝牙
     */
    private void checkBluetoothEnable() {
        int status = getBleStatus(this);
        // The flag is set before the prompt starts, so the resume that follows closing the prompt
        // does not open it again, whatever the user chose.
        if (status != STATUS_BLE_ENABLED && !mBluetoothRequested) {//如果不支持连接蓝牙
            mBluetoothRequested = true;
            enableBluetooth();
        }


    }

    public int getBleStatus(Context context) {
        // Checks run from coarse to fine: a missing LE feature wins over a missing adapter, which
        // wins over a switched-off adapter.
        if (!context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            return STATUS_BLE_NOT_AVAILABLE;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        /* 检查手机是否具备蓝牙功能. */
        if (bluetoothAdapter == null) {
            return STATUS_BLUETOOTH_NOT_AVAILABLE;
        }
        /* 检查手机蓝牙功能是否已经打开. */
        if (!bluetoothAdapter.isEnabled()) {
            return STATUS_BLUETOOTH_DISABLED;
        }
        return STATUS_BLE_ENABLED;
    }

    private void enableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    protected void startWifiConfig() {
        super.startWifiConfig();
        mBleDeviceList.clear();
        startBleScan();
    }

    @Override
    protected void stopWifiConfig() {
        super.stopWifiConfig();
        stopBleConfig();
    }

    private void startBleScan() {
        // Each manager call is skipped while mConfigManager is null, so these helpers do nothing
        // before the parent sets it up.
        if (mConfigManager != null) {
            mConfigManager.startBleScan(mBleScanCallback);
        }
    }

    private void stopBleScan() {
        if (mConfigManager != null) {
            mConfigManager.stopBleScan();
        }
    }

    private void startBleConfig(BleDevice device) {
        if (mConfigManager != null) {
            mConfigManager.startBleConfig(infoBean.getWifiSSID(), infoBean.getWifiPwd(), device, mBleConfigCallback);
        }
        LogUtils.d("ConfigNetActivity---配置参数：\n" + device.toString());
    }

    private void stopBleConfig() {
        if (mConfigManager != null) {
            mConfigManager.stopBleScan();
            mConfigManager.stopBleConfig();
            mConfigManager.stopWiFiScan();
        }
    }

    private BleScanCallback mBleScanCallback = new BleScanCallback() {
        @Override
        public void onScanResult(BleDevice bleDevice) {
            LogUtils.d("ConfigNetActivity---扫描到设备：");
            if (bleDevice == null) {
                return;
            }
            // Devices of other products are ignored; infoBean must be set before the scan starts,
            // since its UUID is read on each result.
            if (!infoBean.getProduct_uuid().equals(bleDevice.getProductUuid())) {
                return;
            }

            LogUtils.d("ConfigNetActivity---扫描到设备：" + bleDevice.toString());
            // A repeat sighting only refreshes the stored entry; a device not yet in the list
            // stops the scan and starts configuration with it.
            if (mBleDeviceList.contains(bleDevice)) {
                int index = mBleDeviceList.indexOf(bleDevice);
                mBleDeviceList.set(index, bleDevice);
            } else {
                mBleDeviceList.add(bleDevice);
                stopBleScan();
                startBleConfig(bleDevice);
            }
        }
    };

    private BleConfigCallback mBleConfigCallback = new BleConfigCallback() {

        @Override
        public void onWiFiStatus(BleDevice bleDevice, int wifiStatus) {
            super.onWiFiStatus(bleDevice, wifiStatus);
            LogUtils.d("ConfigNetActivity---onWiFiStatus  status = " + wifiStatus);
            // Only status 11 leads to binding: the device's bind status, MAC, name and feed id are
            // copied into a BindResult for the parent's onBindSuccess.
            if (wifiStatus == 11) {
                //设备配置成功     绑定设备
                BindResult result = new BindResult();
                result.setBindStatus(bleDevice.getBindStatus());
                result.setDeviceMac(bleDevice.getDeviceMac());
                result.setDeviceName(bleDevice.getDeviceName());
                result.setFeedId(bleDevice.getFeedId());
                onBindSuccess(result);
            }

        }

        @Override
        public void onWiFiInfoSendSuccess(BleDevice device) {
            // A device without the active ability is followed by a Wi-Fi scan for the same product
            // UUID, reported to the parent's mConfigCallback; other devices get nothing further
            // here.
            if (device != null && !device.hasActiveAbility()) {
                mConfigManager.startWiFiScan(infoBean.getProduct_uuid(), mConfigCallback);

            }
        }

        @Override
        public void onConfigFailed(String msg) {
            // Failure is only logged; the scan is not restarted.
            LogUtils.d("ConfigNetActivity---onConfigFailed  error = " + msg);
        }

        @Override
        public void onDebugLog(String message) {
            JLog.e("ConfigNetActivity----", "onDebugLog: " + message);
        }
    };


    private void checkJAVSStatus(final String productUuid, final String deviceId) {

        // Polls the activation status: while a successful response's result has online equal to 0,
        // it calls itself again after 3000 ms; any other online value, an unsuccessful response or
        // a failure ends the loop.
        ActivateManager.checkJAVSStatus(productUuid, deviceId, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ConfigNetActivity---checkJAVSStatus onSuccess response " + response);
                if (CommonUtil.isSuccess(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject result = jsonObject.optJSONObject("result");
                        if (result.optInt("online") == 0) {
                            // new Handler() uses the looper of the thread running this callback,
                            // so the retry is posted back to that same thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkJAVSStatus(productUuid, deviceId);
                                }
                            }, 3000);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ConfigNetActivity---checkJAVSStatus onFailure response " + error);
            }
        });
    }
}
