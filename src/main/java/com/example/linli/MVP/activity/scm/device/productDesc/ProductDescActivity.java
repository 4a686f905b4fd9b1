/*
 * Walks the user through a product's network setup instructions as a sequence of web pages, then
 * opens the configuration screen that matches the product's config type. initViews reads the
 * ProductInfoBean and optional config_type extras, sets up the WebView and asks the presenter for
 * that product's description. showProductDescBean picks one page list, shows its first page and
 * advances seq. Each tap on next shows the following page through showNext until seq equals the
 * list size. At that point the confirm checkbox appears, next is enabled only while it is checked,
 * and the following tap leaves for a setup activity.
 */
package com.example.linli.MVP.activity.scm.device.productDesc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.scm.device.configNet.BleWiFiActivity;
import com.example.linli.MVP.activity.scm.device.configNet.ScanConfigActivity;
import com.example.linli.MVP.activity.scm.device.configNet.SmartConfigActivity;
import com.example.linli.MVP.activity.scm.device.configNet.SoftApActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;

import java.util.List;

/**
 * 配网指导
 */
public class ProductDescActivity extends BaseActivity<ProductDescContract.View, ProductDescPresenter> implements ProductDescContract.View {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.cb_affirm)
    CheckBox cbAffirm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_checkbox)
    LinearLayout llCheckbox;

    /**
     * Product passed in by the caller. initViews dereferences it directly, so the ProductInfoBean
     * extra is required.
     */
    private ProductInfoBean infoBean;

    /**
     * Instruction pages for the chosen setup method. It stays null when no matching non-empty list
     * is found; then the checkbox shows at once and next goes straight to setup.
     */
    private List<ProductDescBean.OnkeyconfigBean> descList;
    String config_type = "";
    //给descList序号
    private int seq = 0;//默认从去0开始

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_product_desc);
    }

    @Override
    protected ProductDescPresenter createPresenter() {
        return new ProductDescPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        Intent intent = getIntent();
        infoBean = (ProductInfoBean) intent.getSerializableExtra("ProductInfoBean");
        // A config_type extra, when present, overrides the product's own config type both for
        // choosing pages and for choosing the setup screen.
        if (getIntent().hasExtra("config_type")) {
            config_type = intent.getStringExtra("config_type");
        }
        setTopTitle("添加" + infoBean.getName());
        initWebViewSettings();
        mPresenter.getProductDesc(infoBean.getProduct_uuid());
    }

    @Override
    protected void initEvents() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void showProductDescBean(ProductDescBean productDescBean) {
        List<ProductDescBean.OnkeyconfigBean> onkeyconfigList = productDescBean.getOnkeyconfig();
        List<ProductDescBean.OnkeyconfigBean> softApList = productDescBean.getSoftap();
        //根据配网方式来取Description列表
        if (!TextUtils.isEmpty(config_type)) {
            // With an extra config_type, only 1114 picks a list, and only the softap list; any
            // other value leaves descList unset.
            if ("1114".equals(config_type) && softApList != null && !softApList.isEmpty()) {
                descList = softApList;
            }
        } else {
            // Without the extra, types 1114 and 1119 use the softap list and every other type uses
            // the onkeyconfig list, in each case only if that list is non-empty.
            if (infoBean.getConfig_type() == 1114 || infoBean.getConfig_type() == 1119) {
                if (softApList != null && !softApList.isEmpty()) {
                    descList = softApList;
                }
            } else {
                if (onkeyconfigList != null && !onkeyconfigList.isEmpty()) {
                    descList = onkeyconfigList;
                }
            }
        }
        ProductDescBean.OnkeyconfigBean onkeyconfig = null;
        if (descList != null) {
            // On the first response seq is 0, so this is the first instruction page.
            onkeyconfig = descList.get(seq);
        } else {
            llCheckbox.setVisibility(View.VISIBLE);
            if (cbAffirm.isChecked()) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
        }

        if (onkeyconfig != null) {
            // seq advances before the size check, so a one-page list reaches seq 1 == size here
            // and shows the checkbox immediately.
            seq++;
            webview.loadUrl(onkeyconfig.getH5_url());
            if (seq == descList.size()) {
                llCheckbox.setVisibility(View.VISIBLE);
                if (cbAffirm.isChecked()) {
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }
            } else {
                llCheckbox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onViewClicked only while seq < descList.size(), so the get below stays in range
     * and a page always loads.
     */
    private void showNext() {
        if (seq == descList.size()) {
            llCheckbox.setVisibility(View.VISIBLE);
            if (cbAffirm.isChecked()) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
        } else {
            llCheckbox.setVisibility(View.GONE);
        }
        ProductDescBean.OnkeyconfigBean onkeyconfig = null;
        if (descList != null) {
            onkeyconfig = descList.get(seq);
        }
        // For a three-page list, successive taps move seq from 1 to 2 and then from 2 to 3. At 3
        // the checkbox appears, and the next tap goes to setup.
        if (onkeyconfig != null) {
            seq++;
            webview.loadUrl(onkeyconfig.getH5_url());
            if (seq == descList.size()) {
                llCheckbox.setVisibility(View.VISIBLE);
                if (cbAffirm.isChecked()) {
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }
            } else {
                llCheckbox.setVisibility(View.GONE);
            }
        } else {
            llCheckbox.setVisibility(View.VISIBLE);
            if (cbAffirm.isChecked()) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
        }
    }


    /**
     * 初始化webView设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setAllowFileAccess(true);   // 设置可以访问文件
        webSettings.setDatabaseEnabled(true);
        webSettings.setTextZoom(100);   //设置文本的缩放倍数，默认为 100
        // 适配
        webSettings.setUseWideViewPort(true);   //将图片调整到适合 WebView 的大小
        webSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        // JavaScript and DOM storage are turned on for the instruction pages loaded from
        // getH5_url.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, this lets pages served over https load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        /**
         * 页面排版
         * WebSettings.LayoutAlgorithm.NORMAL   正常显示，没有渲染变化。
         * WebSettings.LayoutAlgorithm.SINGLE_COLUMN    把所有内容放大 WebView 等宽的一列中
         */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置 WebViewClient
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时不继续加载
                handler.cancel();
            }
        });
    }

    @OnClick({R.id.cb_affirm, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_affirm:
                // Next is enabled only while the checkbox is checked. showProductDescBean and
                // showNext apply the same rule whenever they show the checkbox.
                if (cbAffirm.isChecked()) {
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }
                break;
            case R.id.tv_next:
                // While pages remain, next only advances the instructions; the inner break keeps
                // it from falling through to setup.
                if (descList != null) {
                    if (seq < descList.size()) {
                        showNext();
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                // Every setup screen receives the product under ProductInfoBean, plus config_type
                // when that extra was given.
                bundle.putSerializable("ProductInfoBean", infoBean);

                //根据配网方式来跳转配网
                if( !TextUtils.isEmpty(config_type)){
                    bundle.putString("config_type", config_type);
                    // An extra config_type other than 1114 starts no activity, so the tap does
                    // nothing.
                    if ("1114".equals(config_type)) {
                        startActivity(SoftApActivity.class, bundle);
                    }
                }else if (infoBean.getConfig_type() == 1114) {//softapAcitity
                    startActivity(SoftApActivity.class, bundle);
                } else if (infoBean.getConfig_type() == 1116 || infoBean.getConfig_type() == 1117) {//blewifiActivity
                    startActivity(BleWiFiActivity.class, bundle);
                } else if (infoBean.getConfig_type() == 1119) {//鉴权设备走softapacitity
                    startActivity(SoftApActivity.class, bundle);
                } else if (infoBean.getConfig_type() == 1903) {//scanconfig
                    startActivity(ScanConfigActivity.class, bundle);
                } else {//smartconfig
                    startActivity(SmartConfigActivity.class, bundle);
                }
                break;
        }
    }
}
