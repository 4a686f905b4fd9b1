package com.example.linli.MVP.activity.web;

import android.os.Bundle;

import com.example.linli.R;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 通用网页：打开 "wy_url" 的地址（京东商品、优惠券、义诊、网上医院等），标题取网页标题
 */
public class WebActivity extends BaseWebActivity<BaseView, BasePresenter<BaseView>> {

    public static final String WY_URL = "wy_url";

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
        initWebView();
        showProgressBar();
        webView.loadUrl(getIntent().getStringExtra(WY_URL));
    }
}
