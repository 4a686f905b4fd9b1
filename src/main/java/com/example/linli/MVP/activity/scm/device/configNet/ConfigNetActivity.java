/*
 * Runs one Wi-Fi provisioning attempt for the product passed in the intent. initViews reads the
 * product and an optional config type, creates the SDK config and activate managers, then calls
 * startWifiConfig, which subclasses extend to start one SDK mode. Results come back through
 * mConfigCallback: scanned devices go to the activate manager and report through mBindCallback,
 * while one-key binds go straight to onBindSuccess. A CountDownTimer shows the seconds left in
 * tvTime and ends the attempt on timeout. Each outcome calls stopWifiConfig and setBottonText, and
 * the tvBack click picks the next screen from that label.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.scm.device.popularCategory.PopularCategoryActivity;
import com.example.linli.MVP.activity.scm.device.productDesc.ProductDescActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;
import com.example.linli.tools.LogUtils;
import com.example.linli.view.dialog.DDTextDialog;
import com.jd.smartcloudmobilesdk.activate.ActivateManager;
import com.jd.smartcloudmobilesdk.activate.BindCallback;
import com.jd.smartcloudmobilesdk.activate.BindResult;
import com.jd.smartcloudmobilesdk.confignet.ConfigNetManager;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfigNetActivity extends BaseActivity<ConfigNetContract.View, ConfigNetPresenter> implements ConfigNetContract.View {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_back)
    TextView tvBack;

    protected final String TAG = "ConfigNetActivity----";

    protected ConfigNetManager mConfigManager;
    protected ActivateManager mActivateManager;

    /**
     * Timeout in milliseconds, read each time startTimeoutTimer builds a timer. It starts at
     * 60,000 (one minute) and becomes 120,000 once the device AP connects; the raised value stays
     * for any later timer in this activity.
     */
    protected int TIMEOUT_PERIOD_CONFIG = 1 * 60 * 1000;
    private CountDownTimer mTimeoutTimer;
    /**
     * True while a timer built by startTimeoutTimer is counting; cleared in onFinish and by
     * cancelTimeoutTimer.
     */
    private boolean isStartTimeoutTimer;
    /**
     * Devices already bound through mBindCallback; onScanResult filters each scan against this
     * list with contains, so a recorded device is not sent for activation again.
     */
    protected List<WiFiScanDevice> mBindDeviceList = new ArrayList<>();
    private List<BindResult> mBindResultList = new ArrayList<>();
    protected ProductInfoBean infoBean;
    private String config_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_config_net);
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy cancels the countdown, and in subclasses the running SDK
        // mode, so the timer does not keep ticking after the screen is gone.
        stopWifiConfig();
        super.onDestroy();
    }

    @Override
    protected ConfigNetPresenter createPresenter() {
        // ClassName comes from BaseActivity; both presenter constructors ignore it.
        return new ConfigNetPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The intent must carry a ProductInfoBean extra, since its name is used right away for the
        // title.
        infoBean = (ProductInfoBean) getIntent().getSerializableExtra("ProductInfoBean");
        // Optional; when present, setBottonText and onViewClicked take the plain retry path
        // whatever the product's config type.
        config_type = getIntent().getStringExtra("config_type");
        setTopTitle("添加" + infoBean.getName());
        mConfigManager = new ConfigNetManager();
        mActivateManager = new ActivateManager();
        // Both managers must exist before this call, because subclasses pass mConfigCallback to
        // mConfigManager inside startWifiConfig.
        startWifiConfig();
    }

    @Override
    protected void initEvents() {

    }

    /**
     * The base version only starts the countdown; subclasses call super first, then start their
     * SDK mode.
     */
    protected void startWifiConfig() {
        startTimeoutTimer();
    }

    /**
     * Hides the countdown and cancels the timer; subclasses add the SDK stop call. It can run more
     * than once per attempt, e.g. on bind success and again in onDestroy.
     */
    protected void stopWifiConfig() {
        tvTime.setVisibility(android.view.View.GONE);
        cancelTimeoutTimer();
    }

    protected WiFiConfigCallback mConfigCallback = new WiFiConfigCallback() {

        // 扫描api设备响应
        @Override
        public void onScanResult(List<WiFiScanDevice> scanDeviceList) {
            LogUtils.d("ConfigNetActivity---onScanResult " + scanDeviceList);

            if (scanDeviceList == null || scanDeviceList.isEmpty()) {
                return;
            }
            // Example: the scan returns A and B, A is already in mBindDeviceList, so only B is
            // activated.
            List<WiFiScanDevice> newDeviceList = new ArrayList<>();
            for (WiFiScanDevice scanDevice : scanDeviceList) {
                if (!mBindDeviceList.contains(scanDevice)) {
                    newDeviceList.add(scanDevice);
                }
            }

            if (newDeviceList.isEmpty()) {
                // 设备已被绑定
            } else {
                activateBindDevice(newDeviceList);
            }
        }

        // 连接AP回调
        @Override
        public void onConnectAp(boolean isSuccess, String micoAP) {
            LogUtils.d("ConfigNetActivity---onConnectAp: " + isSuccess + " ssid: " + micoAP);
            // The running countdown is cancelled first; otherwise startTimeoutTimer would skip,
            // because the flag still says a timer is counting.
            cancelTimeoutTimer();
            if (isSuccess) {
                // After a successful AP connection the window restarts at 120 seconds from now.
                TIMEOUT_PERIOD_CONFIG = 120 * 1000;
                startTimeoutTimer();
            } else {
                // On AP failure no new timer is started, so the screen waits on the user: confirm
                // opens the system Wi-Fi settings, cancel shows the failure label on tvBack.
                new DDTextDialog.Builder(getContext())
                        .setContent("自动绑定失败，请去wifi列表连接" + micoAP + "网络")
                        .setCancelText("取消")
                        .setConfirmText("去Wifi列表")
                        .showCancel(true)
                        .showConfirm(true)
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick(int index) {

                            }

                            @Override
                            public void onConfirmClick() {
                                Intent wifiSettingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                                startActivity(wifiSettingsIntent);
                            }

                            @Override
                            public void onCancelClick() {
                                setBottonText(false);
                            }
                        })
                        .create()
                        .show();
            }
        }

        // 一键配置绑定结果回调
        @Override
        public void onConfigBind(String feedId, String iotId, int bindStatus) {
            LogUtils.d("ConfigNetActivity---onConfigBind feedId: " + feedId + " bindStatus: " + bindStatus);
            String productName = "";
            if (infoBean != null) {
                productName = infoBean.getName();
            }
            // A one-key bind result is built here and sent to onBindSuccess without going through
            // the activate manager; the product name is empty when no product was passed.
            BindResult bindResult = new BindResult(bindStatus, feedId, iotId, productName);
            onBindSuccess(bindResult);
        }

        // 一键配置失败结果回调
        @Override
        public void onConfigFailed(String error) {
            LogUtils.d("ConfigNetActivity---设备配网失败：\n" + error);
            // Each failure path sets the failure label before stopping, so tvBack is enabled and
            // leads on to the next screen.
            setBottonText(false);
            stopWifiConfig();
        }
    };


    /**
     * Passes the new scan devices to the SDK activate manager; each outcome arrives through
     * mBindCallback.
     */
    private void activateBindDevice(List<WiFiScanDevice> activateDeviceList) {
        if (mActivateManager != null) {
            mActivateManager.activateBindDevice(activateDeviceList, mBindCallback);
        }
    }

    // 绑定API回调
    private BindCallback mBindCallback = new BindCallback() {

        // 上报成功，返回绑定结果
        @Override
        public void onSuccess(WiFiScanDevice wiFiScanDevice, BindResult bindResult) {
            LogUtils.d("ConfigNetActivity---绑定成功 bindResult = " + bindResult);

            if (wiFiScanDevice == null || bindResult == null) {
                return;
            }
            // Recording the device keeps later scan results from activating it again.
            if (!mBindDeviceList.contains(wiFiScanDevice)) {
                mBindDeviceList.add(wiFiScanDevice);
            }

            onBindSuccess(bindResult);
        }

        // 请求错误，返回错误内容
        @Override
        public void onError(WiFiScanDevice wiFiScanDevice, String error) {
            LogUtils.d("ConfigNetActivity---绑定失败 error = " + error);
            // The SDK helper is given the error text with the context; its return value is not
            // used.
            CommonUtil.isSuccessWithToast(getContext(), error);
            setBottonText(false);
            stopWifiConfig();

        }

        // 上报失败，返回上报失败信息
        @Override
        public void onFailure(WiFiScanDevice wiFiScanDevice, String response) {
            setBottonText(false);
            stopWifiConfig();
            LogUtils.d("ConfigNetActivity---绑定失败 response = " + response);
        }
    };

    /**
     * Shared end point for both bind paths. It sets the success label, which onViewClicked later
     * compares against, then stops config.
     */
    protected void onBindSuccess(BindResult bindResult) {
        setBottonText(true);
        LogUtils.d("ConfigNetActivity---绑定成功：\n" + bindResult.toString());
        stopWifiConfig();
    }

    private void startTimeoutTimer() {
        // A timer is built only when none exists or none is counting, so repeated calls during a
        // countdown are ignored.
        if (mTimeoutTimer == null || !isStartTimeoutTimer) {
            isStartTimeoutTimer = true;
            // Counts TIMEOUT_PERIOD_CONFIG down in one-second ticks.
            mTimeoutTimer = new CountDownTimer(TIMEOUT_PERIOD_CONFIG, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 59,400 ms left gives 59 by integer division, shown as "59s".
                    int countDownSec = (int) (millisUntilFinished / 1000L);
                    tvTime.setText(String.format(Locale.getDefault(), "%ds", countDownSec));
                }

                @Override
                public void onFinish() {
                    // The flag is cleared first; stopWifiConfig then cancels the finished timer
                    // and nulls the field.
                    isStartTimeoutTimer = false;
                    stopWifiConfig();
                    showErrorMsg("配网超时，停止配网");
                    setBottonText(false);

                }
            };
            mTimeoutTimer.start();
        }
    }

    /**
     * Enables tvBack and labels it. True gives the success text; false gives the retry text,
     * unless no config_type was passed and the product's config type is 1115, which gives the
     * try-another-way text.
     */
    private void setBottonText(boolean b) {
        tvBack.setEnabled(true);
        if (b) {
            tvBack.setText("绑定成功");
        } else {
            if (!TextUtils.isEmpty(config_type)) {
                tvBack.setText("配网失败，请重试");
            } else if (infoBean.getConfig_type() == 1115) {
                tvBack.setText("尝试其他方式配网");
            } else {
                tvBack.setText("配网失败，请重试");
            }
        }

    }


    private void cancelTimeoutTimer() {
        isStartTimeoutTimer = false;
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // The branch follows the button's current text, so this literal must match the one set in
        // setBottonText.
        if ("绑定成功".equals(tvBack.getText().toString().trim())) {
            startActivity(PopularCategoryActivity.class);
        } else {
            if (!TextUtils.isEmpty(config_type)) {
                startActivity(PopularCategoryActivity.class);
            } else if (infoBean.getConfig_type() == 1115) {
                // With no config_type and product type 1115, reopens the product description with
                // the same product and config_type "1114".
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductInfoBean", infoBean);
                bundle.putString("config_type", "1114");
                startActivity(ProductDescActivity.class, bundle);
            } else {
                startActivity(PopularCategoryActivity.class);
            }
        }


    }
}
