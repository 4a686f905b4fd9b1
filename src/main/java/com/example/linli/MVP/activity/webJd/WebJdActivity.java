package com.example.linli.MVP.activity.webJd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 京东账号登录页："wy_url" 为京东登录地址。登录成功后（Cookie 中有 pt_key 和 pt_pin）
 * 以 "jdCookieStr" 返回整段 Cookie 并关闭
 */
public class WebJdActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    public static final String JD_COOKIE = "jdCookieStr";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>() {};
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("京东账号登录");
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http")) return true;
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
                checkLogin(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        showProgressBar();
        webView.loadUrl(getIntent().getStringExtra("wy_url"));
    }

    /**
     * 页面 Cookie 中已有登录凭证时带回并关闭
     */
    private void checkLogin(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie) && cookie.contains("pt_key=") && cookie.contains("pt_pin=")) {
            setResult(RESULT_OK, new Intent().putExtra(JD_COOKIE, cookie));
            finish();
        }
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
