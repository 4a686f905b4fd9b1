/*
 * Shows a property notification web page. The URL given to newInstance is appended to the
 * application's base address, together with the signed-in user's id, nickname and phone and the
 * property id, and the result is loaded in a WebView. onCreateView inflates the layout and then
 * calls initViews, which builds the URL, applies the settings and installs both clients before
 * loading. The installed WebViewClient keeps the first http(s) navigation in this view and sends
 * later ones to WebWYActivity. It also hands weixin links to the system and cancels loads that hit
 * SSL errors. The isStartWeb flag is the only state shared between calls.
 */
package com.example.linli.MVP.fragment.wyNotify;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

public class WyNotifyFragment extends BaseFragment<WyNotifyContract.View, WyNotifyPresenter>
        implements WyNotifyContract.View {

    //WebView
    private WebView webView;
    /**
     * Root of the inflated layout; initViews looks up the WebView inside it, so it must be
     * assigned before initViews runs.
     */
    private android.view.View parentView;
    /**
     * Set by the first http(s) URL that reaches shouldOverrideUrlLoading and never reset, so only
     * that URL loads in place.
     */
    private boolean isStartWeb = false;
    /**
     * Bundle key written by newInstance and read back in initViews.
     */
    public static final String WYURL = "wyurl";

    @Override
    protected WyNotifyPresenter createPresenter() {
        // Passes ClassName on to the presenter, which hands it to the WyNotifyModel it creates.
        return new WyNotifyPresenter(ClassName);
    }

    /**
     * 外部创建通知Fragment
     *
     * @param url 通知
     */
    public static WyNotifyFragment newInstance(String url) {
        // The URL goes into the fragment arguments, where initViews reads it back under WYURL.
        WyNotifyFragment fragment = new WyNotifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WYURL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定framgnet
        parentView = inflater.inflate(R.layout.activity_web, container, false);
        ButterKnife.bind(this, parentView);
        // initViews needs the parentView assigned above, because it finds the WebView inside it.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        //拼接完整网址
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so instances need to come from newInstance.
        String wyUrl = bundle.getString(WYURL);
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        UserBean userBean = BaseApplication.getUser_2();
        // The user and home beans from BaseApplication are read without null checks, so both must
        // be loaded before this screen opens.
        String userId = userBean.getUserId();
        String nickname = userBean.getUserName();
        String phone = userBean.getPhone();
        // Parameters are joined with '&' only, so the '?' that starts the query must already be in
        // the base address or the passed URL. Only the nickname goes through UrlStore.encodeParam.
        // For example, a passed 'notice?id=7' becomes base +
        // 'notice?id=7&userId=…&nickname=…&phone=…&pid=…&typeForH5=Android&appType=LLJ&appVersionName=…'.
        wyUrl = BaseApplication.getWyUrl() + wyUrl + "&userId=" + userId + "&nickname=" +
                UrlStore.encodeParam(nickname) + "&phone=" + phone + "&pid=" + homeDetailBean.getPropertyId()
                + "&typeForH5=Android" + "&appType=LLJ" + "&appVersionName=" +
                AppUtils.getAppVersionName();
        //初始化
        webView = parentView.findViewById(R.id.webview);
        //初始化WebView配置
        initWebViewSettings();
        // Settings and clients are installed before loadUrl, so the first page already runs with
        // JavaScript and follows the URL rules below.
        initWebViewClientSettings();
        //加载网页
        webView.loadUrl(wyUrl);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * 初始化WebView的配置
     */
    private void initWebViewSettings() {
        WebSettings webSettings = webView.getSettings();

        // 不允许访问本地文件
        webSettings.setAllowFileAccess(false);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //缩放比例
        webSettings.setTextZoom(100);
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        //设置混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop this call is skipped and the WebView keeps its default mixed-content
            // handling.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//5.0及以上兼容模式
        }

        //LoadsImagesAutomatically为true时,WebView会自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * 设置WebViewClient子类的网页打开,加载，监听方法
     */
    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {

            //打开其他APP
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // weixin links are handed to whichever app handles that scheme. If startActivity
                // throws, the exception is swallowed, and returning true keeps the WebView from
                // loading the link either way.
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // startsWith("http") already matches https URLs. A URL containing
                    // wxOrApp/index.do always loads in place and does not consume the first-load
                    // flag.
                    if (url.contains("wxOrApp/index.do")) return false;
                    //第一次加载在当前WebView中打开,之后的链接新开页面
                    if (!isStartWeb) {
                        isStartWeb = true;
                        return false;
                    } else {
                        // Each later http(s) link opens WebWYActivity with the URL under wy_url,
                        // and this page stays where it is.
                        startActivity(new Intent(getActivity(), WebWYActivity.class).putExtra("wy_url", url));
                        return true;
                    }
                }
                // Any other scheme is swallowed: returning true means the WebView loads nothing
                // for it.
                return true;
            }

            //网页加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //当前WebView加载未完成(或图片未加载)时,设置WebView对象可自动加载图片
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    // Turns automatic image loading back on if it was switched off;
                    // initWebViewSettings already enables it at setup.
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                //隐藏进度条
                hideProgressBar();
            }

            //webView加载错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }


            // Https证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load of a page whose certificate check fails instead of
                // proceeding.
                handler.cancel();
            }
        });

        //DDChromeClient继承自WebChromeClient,辅助WebView处理标题和文件选择
        webView.setWebChromeClient(new DDChromeClient());
    }

    /**
     * Chrome client whose title and file-chooser callbacks do nothing with their input.
     */
    private class DDChromeClient extends WebChromeClient {

        //加载网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadFile,
                                    String acceptType, String capture) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the file-chooser request without opening any picker.
            return true;
        }
    }
}
