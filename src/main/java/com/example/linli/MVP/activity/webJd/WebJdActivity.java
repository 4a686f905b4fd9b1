package com.example.linli.MVP.activity.webJd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.example.linli.MVP.activity.web.BaseWebActivity;
import com.example.linli.R;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 京东账号登录页："wy_url" 为京东登录地址。登录成功后（Cookie 中有 pt_key 和 pt_pin）
 * 以 "jdCookieStr" 返回整段 Cookie 并关闭
 */
public class WebJdActivity extends BaseWebActivity<BaseView, BasePresenter<BaseView>> {

    public static final String JD_COOKIE = "jdCookieStr";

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
        initWebView();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        showProgressBar();
        webView.loadUrl(getIntent().getStringExtra("wy_url"));
    }

    /**
     * 登录只在网页内进行，别的协议的链接不理会
     */
    @Override
    protected void openOtherApp(String url) {
    }

    /**
     * 标题一直是"京东账号登录"
     */
    @Override
    protected void onPageTitle(String title) {
    }

    /**
     * 页面 Cookie 中已有登录凭证时带回并关闭
     */
    @Override
    protected void onPageDone(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie) && cookie.contains("pt_key=") && cookie.contains("pt_pin=")) {
            setResult(RESULT_OK, new Intent().putExtra(JD_COOKIE, cookie));
            finish();
        }
    }
}
