// Stand-in for the device-cloud SDK's WebViewJavascriptBridge: joins a device page in a WebView to
// a handler. The page calls window.JDSmartBridge.send(message, callbackId) (also toast/notice) and
// gets its answer in window.JDSmartBridge_callback(callbackId, data); alerts and page loading reach
// the handler too.
package com.jd.smartcloudmobilesdk.devicecontrol;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

public class WebViewJavascriptBridge {

    public interface WVJBHandler {
        void handle(String message, WVJBResponseCallback callback);

        void toast(String msg);

        void alert(String msg, WVJBResponseCallback callback);

        void notice(String msg);

        void startLoad(boolean isStart);

        void onPageError(int errorCode, String description, String failingUrl);

        void resetActionBar();
    }

    private final WebView webView;
    private final WVJBHandler handler;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewJavascriptBridge(WebView webView, WVJBHandler handler) {
        this.webView = webView;
        this.handler = handler;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, "JDSmartBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                handler.resetActionBar();
                handler.startLoad(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                handler.startLoad(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    handler.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                handler.alert(message, data -> result.confirm());
                return true;
            }
        });
    }

    @JavascriptInterface
    public void send(final String message, final String callbackId) {
        webView.post(() -> handler.handle(message, data -> webView.evaluateJavascript(
                "window.JDSmartBridge_callback && window.JDSmartBridge_callback("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(data) + ")", null)));
    }

    @JavascriptInterface
    public void toast(final String msg) {
        webView.post(() -> handler.toast(msg));
    }

    @JavascriptInterface
    public void notice(final String msg) {
        webView.post(() -> handler.notice(msg));
    }
}
