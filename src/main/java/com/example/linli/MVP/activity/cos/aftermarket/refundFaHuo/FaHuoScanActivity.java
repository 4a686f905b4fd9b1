/*
 * Runs a ZBar camera scanner and, when opened with scanType "expressageNo", returns the first
 * decoded text to the caller in the "expressageNo" result extra, then closes. The camera starts in
 * onStart and stops in onStop, so scanning only runs while the screen is visible. onDestroy
 * releases the scanner view.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;

/**
 * 我发货扫码
 */
public class FaHuoScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Stays empty when no "scanType" extra is passed, so the equals check in onScanQRCodeSuccess
     * then simply fails.
     */
    private String scanType = "";
    private ZBarView mZBarView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_fa_huo_scan);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setTitle("扫码");
        if (getIntent().hasExtra("scanType")) {
            scanType = getIntent().getStringExtra("scanType");
        }
        mZBarView = findViewById(R.id.zbarview);
        // Registers this activity to receive decoded results and camera-open errors from the
        // scanner view.
        mZBarView.setDelegate(this);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        mZBarView.startCamera();
        // 显示扫描框，并开始识别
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
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if (scanType.equals("expressageNo")) {
            Intent intent = new Intent();
            intent.putExtra("expressageNo", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Reports a camera failure to the user and leaves the screen open.
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
