// Stand-in for the device-cloud SDK's DeviceControlManager: shows a device's control page (its
// product's H5 page) in a WebView, with the SDK's bridge handler answering the page, and reports
// what the page asks of its host to an OnDeviceControlListener.
package com.jd.smartcloudmobilesdk.devicecontrol;

import android.text.TextUtils;
import android.webkit.WebView;

import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import org.json.JSONObject;

public class DeviceControlManager {

    /**
     * What the device page asks of the screen that hosts it. The defaults are for requests a host
     * may leave alone.
     */
    public interface OnDeviceControlListener {
        void openUrl(String url);

        default void config(String data) {
        }

        void showLoading(boolean show);

        default void addSubDevice() {
        }

        /**
         * Opens the sub-device data (its feed id) of the device feedId.
         */
        void onRefresh(String feedId, String data);

        default void configActionBar(String data) {
        }

        void finish();

        void showTitle(boolean show);

        void setNavigationBarTitle(String title);

        default void setNavigationBarRightItem(String data) {
        }

        void jumpNativePage(String data);

        default void shareSTH(JSONObject shareInfo) {
        }

        void toast(String msg);

        void alert(String msg, WVJBResponseCallback callback);

        void notice(String msg);

        void onPageError();
    }

    private final WebView webView;
    private final CommonDeviceInfo deviceInfo;
    private final OnDeviceControlListener listener;

    public DeviceControlManager(WebView webView, String feedId, OnDeviceControlListener listener) {
        this.webView = webView;
        this.listener = listener;
        this.deviceInfo = new CommonDeviceInfo(feedId);
        DeviceControlWVJBHandler handler = new DeviceControlWVJBHandler();
        handler.initData(deviceInfo, listener);
        new WebViewJavascriptBridge(webView, handler);
    }

    /**
     * Loads the device from the cloud, titles the page with its name and opens its control page.
     */
    public void loadDevice() {
        listener.showLoading(true);
        deviceInfo.load(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                listener.showLoading(false);
                Result result = deviceInfo.getResult();
                if (!CommonUtil.isSuccess(response) || result.getProduct() == null
                        || TextUtils.isEmpty(result.getProduct().getH5_url())) {
                    listener.onPageError();
                    return;
                }
                listener.setNavigationBarTitle(getDeviceName());
                webView.loadUrl(result.getProduct().getH5_url());
            }

            @Override
            public void onFailure(String response) {
                listener.showLoading(false);
                listener.onPageError();
            }
        });
    }

    public String getDeviceName() {
        return deviceInfo.getDevice() != null ? deviceInfo.getDevice().getDevice_name() : "";
    }
}
