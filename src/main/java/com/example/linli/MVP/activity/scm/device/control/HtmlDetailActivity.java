/*
 * Hosts a device's web control page. initViews reads feed_id and builds a DeviceControlManager
 * around the WebView with this activity as its listener, then calls loadDevice. The manager calls
 * back into the listener methods: to open links, show loading, show or hide the title bar, open a
 * sub-device, show messages and alerts, or open the stream alias page. feedId and controlManager
 * are shared by these callbacks and by onActivityResult.
 */
package com.example.linli.MVP.activity.scm.device.control;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.jd.smartcloudmobilesdk.devicecontrol.DeviceControlManager;
import com.jd.smartcloudmobilesdk.devicecontrol.WVJBResponseCallback;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

/**
 * 设备控制：设备云 SDK 打开设备的 H5 控制页面，页面的请求由这里处理
 */
public class HtmlDetailActivity extends BaseActivity implements DeviceControlManager.OnDeviceControlListener {
    /**
     * Request code for the alias screen, checked in onActivityResult.
     */
    private static final int REQUEST_STREAM_ALIAS = 1;

    /**
     * Read from the intent in initViews; it is also passed to the alias screen.
     */
    private String feedId;
    private DeviceControlManager controlManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_html_detail);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page talks to the device cloud through the SDK, so the screen has no presenter logic.
        return new BasePresenter() {};
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        feedId = getIntent().getStringExtra("feed_id");
        WebView webView = findViewById(R.id.webview);
        // Built with this activity as listener; loadDevice starts loading the page.
        controlManager = new DeviceControlManager(webView, feedId, this);
        controlManager.loadDevice();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        // The url is passed under the key "wy_url".
        intent.putExtra("wy_url", url);
        startActivity(intent);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    /**
     * 打开子设备的控制页，data 为子设备的 feed_id
     */
    @Override
    public void onRefresh(String feedId, String data) {
        // Each sub-device opens a new instance of this screen, using data as its feed_id.
        Intent intent = new Intent(this, HtmlDetailActivity.class);
        intent.putExtra("feed_id", data);
        startActivity(intent);
    }

    @Override
    public void showTitle(boolean show) {
        // hideTopBar takes the opposite flag, so show == true keeps the bar visible.
        hideTopBar(!show);
    }

    @Override
    public void setNavigationBarTitle(String title) {
        setTopTitle(title);
    }

    /**
     * 设备的原生页面：按键(数据流)别名设置
     */
    @Override
    public void jumpNativePage(String data) {
        JdModel.getUserDeviceStreamAliasList(feedId, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The alias screen opens only when isSuccessWithToast accepts the reply; the raw
                // response string is passed along with the device name.
                if (CommonUtil.isSuccessWithToast(HtmlDetailActivity.this, response)) {
                    Intent intent = new Intent(HtmlDetailActivity.this, DeviceStreamAliasActivity.class);
                    intent.putExtra("feed_id", feedId);
                    intent.putExtra("name", controlManager.getDeviceName());
                    intent.putExtra("deviceStreamAliasResponse", response);
                    startActivityForResult(intent, REQUEST_STREAM_ALIAS);
                }
            }

            @Override
            public void onFailure(String response) {
                showErrorMsg("网络异常，请检查您的网络");
            }
        });
    }

    @Override
    public void toast(String msg) {
        showMsg(msg);
    }

    @Override
    public void alert(String msg, WVJBResponseCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> callback.callback(""))
                .show();
    }

    @Override
    public void notice(String msg) {
        showMsg(msg);
    }

    @Override
    public void onPageError() {
        showErrorMsg("设备页面加载失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved aliases show once the page is loaded again.
        if (requestCode == REQUEST_STREAM_ALIAS && resultCode == RESULT_OK) {
            controlManager.loadDevice();
        }
    }
}
