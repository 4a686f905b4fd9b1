/*
 * Runs a camera QR scanner screen and routes each decoded string by its prefix. The ZBar view is
 * bound by the generated binding class, started in onStart and stopped in onStop, and reports back
 * through the Delegate callbacks registered in initViews. Member-invite codes open a confirmation
 * screen, and device-transfer codes are parsed as JSON and handed to the presenter. Other text
 * goes back to, or on from, the calling screen named in the intent extra, or opens as a web page
 * when it starts with http.
 */
package com.example.linli.MVP.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.my.housingCertification.affirm_member.AffirmMemberActivity;
import com.example.linli.MVP.activity.scm.device.wifiConfig.WifiConfigActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.JdDeviceTransferBean;
import com.example.linli.tools.GsonUtils;

public class ScanActivity extends BaseActivity<ScanContract.View, ScanPresenter> implements ScanContract.View, QRCodeView.Delegate {

    /**
     * Intent extra key whose string value names the caller; onScanQRCodeSuccess compares it with
     * fixed screen names to pick a route for codes that have no known prefix.
     */
    public static String ACTIVITY_TYPE = "activityType";

    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    private String activityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scan);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera and spotting restart on every start and stopCamera runs in onStop, so the camera
        // runs only while the screen is between those two callbacks.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("扫一扫");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // Null when the caller passed no extra; the equals checks below are called on the
        // literals, so null simply matches no route.
        activityType = getIntent().getStringExtra(ACTIVITY_TYPE);
        mZBarView.setDelegate(this);
        mZBarView.startSpot();

    }

    @Override
    protected void initEvents() {

    }

    /**
     * 扫描成功的回调,在这里处理扫样后的结果
     *
     * @param result
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates on every decoded result, including ones that are then rejected.
        vibrate();
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(result)) {
            // This prefix and deviceTransfer= are checked before activityType, so they take
            // priority for every calling screen.
            if (result.startsWith("AddMember:")) {
                //扫描添加成员 二维码
                String info = result.substring(10, result.length());

                // 10 is the length of "AddMember:". The rest is comma separated, and its second
                // field must be a millisecond timestamp; a missing field or a non-number lands in
                // the catch.
                String[] INFO = info.split(",");
                long oldTime;
                try {
                    oldTime = Long.valueOf(INFO[1]);
                } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                    showErrorMsg("请选择正确的二维码");
                    return;
                }

                long newTime = System.currentTimeMillis();
                // Age in whole minutes, truncated by integer division: 31 min 59 s old gives
                // 1919000 / 1000 / 60 = 31 and is rejected, while 30 min 59 s gives 30 and passes;
                // a timestamp in the future gives a negative age and also passes.
                long temp = (newTime - oldTime) / 1000 / 60;
                if (temp > 30) {
                    showMsg("二维码已失效");
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole remainder, timestamp included, is passed on, not just the first field.
                bundle.putString("ewm_data", info);
                startActivity(AffirmMemberActivity.class, bundle);
                finish();
            } else if (result.startsWith("deviceTransfer=")) {
                // 扫描转移设备二维码
                String infoStr = result.substring(15, result.length());
                // 15 is the length of "deviceTransfer=". Any parse exception is swallowed and
                // leaves the bean null, which is then reported as a wrong code.
                JdDeviceTransferBean infoBean = null;
                try {
                    infoBean = GsonUtils.getInstance().fromJson(infoStr, JdDeviceTransferBean.class);
                } catch (Exception e) {

                }
                if (infoBean != null) {
                    // The screen stays open here; the presenter calls back on the view once the
                    // request succeeds or fails.
                    mPresenter.devicesHandOverToPin(infoBean);
                } else {
                    showErrorMsg("请选择正确的二维码");
                }
            } else {
                // The intent created above is used only by this branch, which returns the raw text
                // to the caller with RESULT_OK.
                if ("CheckExpressageActivity".equals(activityType)) {
                    //扫描快递
                    intent.putExtra("scanResult", result);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else if ("PopularCategoryActivity".equals(activityType)) {
                    //扫描摄像头二维码
                    Bundle bundle = new Bundle();
                    bundle.putString("scanResult", result);
                    startActivity(WifiConfigActivity.class, bundle);
                    finish();
                    return;
                }
                // startsWith("http") also accepts https links.
                if (result.startsWith("http")) {
                    Intent intent1 = new Intent(ScanActivity.this, WebWYActivity.class);
                    intent1.putExtra("wy_url", result);
                    ScanActivity.this.startActivity(intent1);
                    finish();
                } else {
                    ToastUtils.showShort("请选择正确的二维码");
                }
            }

        } else {
            ToastUtils.showShort("该图片未包含二维码");
        }

    }

    /**
     * 环境发生变化的回调
     *
     * @param isDark
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The darkness tip is appended at most once while dark; on brightening, everything from
        // the tip's start to the end is cut off, so any text placed after it goes as well.
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showMsg("打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
