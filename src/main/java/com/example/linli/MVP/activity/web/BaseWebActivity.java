package com.example.linli.MVP.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 网页界面共用的部分（通用网页、订单支付H5、京东账号登录）：R.id.webview 的设置，
 * 返回时先在网页内后退，关闭时销毁网页
 */
public abstract class BaseWebActivity<V extends BaseView, T extends BasePresenter<V>> extends BaseActivity<V, T> {

    protected WebView webView;

    /**
     * 找到并设置网页：开 JS 和 DOM 存储；http(s) 链接在本页打开，其余交给 openOtherApp；
     * 加载完隐藏进度再交给 onPageDone；网页标题交给 onPageTitle
     */
    protected void initWebView() {
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    openOtherApp(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
                onPageDone(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                onPageTitle(title);
            }
        });
    }

    /**
     * openapp.jdmobile://、weixin://、alipays:// 等交给对应的应用，没装时提示 noAppMsg()
     */
    protected void openOtherApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showMsg(noAppMsg());
        }
    }

    protected String noAppMsg() {
        return "未安装对应的应用";
    }

    protected void onPageDone(String url) {
    }

    protected void onPageTitle(String title) {
        setTopTitle(title);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onLeftButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
