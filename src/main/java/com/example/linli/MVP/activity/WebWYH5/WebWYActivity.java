/*
 * Hosts a web page in a WebView and bridges it to native payment, phone dialing, image picking and
 * app launching. The page calls methods on the JSHook object registered as "DD2007". Those methods
 * set shared fields such as recordId, feeMoney, payStyle and payType, then start an Alipay,
 * WeChat, mini-program or balance-password flow, partly through the presenter. Results return
 * through MHandler for Alipay, EventBus events for WeChat and password setup, onActivityResult for
 * the picker and password entry, and presenter callbacks. sendEvent opens the result screen and
 * sets isPay, which the next onResume reads to refresh the page.
 */
package com.example.linli.MVP.activity.WebWYH5;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.cos.InputPassWord.InputPwdActivity;
import com.example.linli.MVP.activity.cos.PayResultActivity;
import com.example.linli.MVP.activity.cos.WebOrder.WebActivity;
import com.example.linli.MVP.activity.cos.WebOrder.WebGDActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.AppInfoBean;
import com.example.linli.okhttp3.entity.bean.cos.PayResult;
import com.example.linli.okhttp3.entity.eventbus.EventBusWxpayState;
import com.example.linli.okhttp3.entity.eventbus.EventSetPassword;
import com.example.linli.okhttp3.entity.responseBody.cos.AppUnifiedorderResponse;
import com.example.linli.tools.GlideEngine;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebWYActivity extends BaseActivity<WebWYContact.View, WebWYPresenter> implements WebWYContact.View {
    /**
     * Intent extra keys: WY_URL holds the start page, RIGHT_TITLE_URL the page the right button
     * opens, and RIGHT_TITLE that button's label.
     */
    public static final String WY_URL = "wy_url";//
    public static final String RIGHT_TITLE_URL = "url_right_title";//
    public static final String RIGHT_TITLE = "right_title";//
    /**
     * The what value of Alipay result messages sent to MHandler; onDestroy removes pending ones.
     */
    private static final int SDK_PAY_FLAG = 1;
    private WebView webView;
    private MHandler mHandler;
    private AlertDialog dialog_call;
    private String path;
    private String rightPath;
    private String rightTitle;
    /**
     * Pending file-chooser callbacks from the page; onActivityResult fills and clears them.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String feeMoney;
    private String payStyle;
    private String recordId;
    private String webUrl = "";//记录当前浏览链接
    /**
     * Set by sendEvent and consumed by the next onResume, which then refreshes the page or asks it
     * for the order state.
     */
    private boolean isPay = false;//标记是否支付调起三方支付调起
    /**
     * Static, so the last page title outlives this instance; startFeePayByType compares it with
     * the arrears page title to decide on a reload.
     */
    private static String title = "";
    private IWXAPI api;
    /**
     * Becomes "yinlian" only through the 2-second timer in startWXMiniPay; onResume treats that
     * value as a return from the mini program.
     */
    String payType = "";
    /**
     * Set when a WeChat pay event arrives, so onResume does not report a second, failed result for
     * the same payment.
     */
    private boolean isWxMin = false;//微信小程序支付标志
    /**
     * Request code for InputPwdActivity, matched in onActivityResult.
     */
    public static final int REQUEST_PWD = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
        // The guard avoids a duplicate registration, which EventBus rejects; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showProgressBar();
        webView = findViewById(R.id.webview);
        // Settings and clients are installed before loadUrl, so the JS bridge and URL handling are
        // in place from the first page; onPageFinished hides the progress bar.
        initWebViewSettings();
        initWebViewClientSettings();
        path = getIntent().getStringExtra(WY_URL);
        rightPath = getIntent().getStringExtra(RIGHT_TITLE_URL);
        webUrl = path;
        webView.loadUrl(path);


    }

    @Override
    protected WebWYPresenter createPresenter() {
        return new WebWYPresenter(this.ClassName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued Alipay results and nulling mHandler keeps results from reaching a
        // destroyed activity; the pay thread sends only if mHandler is still non-null.
        if (mHandler != null && mHandler.hasMessages(SDK_PAY_FLAG)) {
            mHandler.removeMessages(SDK_PAY_FLAG);
        }
        mHandler = null;
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        rightTitle = getIntent().getStringExtra(RIGHT_TITLE);
        if (!TextUtils.isEmpty(rightTitle)) {
            setRightButtonText(rightTitle);
        }

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onLeftButtonClick(View v) {
        // Back walks the web history first and closes the screen only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }


    @Override
    public void onRightButtonClick(View v) {
        // The button acts only while it has a label, and clearing the label makes it one-shot
        // until onPageFinished restores it on the repair or complaint page.
        if (!TextUtils.isEmpty(btnRight.getText())) {
            webView.loadUrl(rightPath);
            setRightButtonText("");
        }
    }

    /**
     * 隐藏右上角按钮
     *
     * @param isHide
     */
    @Override
    public void rightButtonShow(boolean isHide) {
        // Clears the label only when the argument is false; true leaves the button as it is.
        if (!isHide) {
            setRightButtonText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Return from the result screen: with a recordId the page's getOrderState is called, e.g.
        // recordId 42 gives javascript:getOrderState('42'); without one the page reloads.
        if (isPay) {//三方支付调起
            isPay = false;
            if (TextUtils.isEmpty(recordId)) {
                webView.reload();
            } else {
                webView.loadUrl(String.format("javascript:getOrderState('%s')", recordId));
            }

        } else {
            // Return from the mini program without a WeChat event: the page reloads and a failure
            // is reported. Because sendEvent sets isPay, the next return runs the branch above.
            if ("yinlian".equals(payType)) {
                payType = "";
                webView.reload();
                if (!isWxMin) {
                    sendEvent(false, "支付失败");
                }
            }

        }
    }

    private void initWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        // The bridge is added before any load, so page scripts can call JSHook by the name DD2007.
        webView.addJavascriptInterface(new JSHook(), "DD2007");
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // API 21 and later block mixed http/https content by default; compatibility mode lets
            // some of it load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLoadsImagesAutomatically(true);
    }

    private class DDChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Pages reached through a weixin: URL get a fixed title instead of their own.
            if (view.getUrl().startsWith("weixin://")) {
                setTopTitle("微信支付");
            } else {
                // The two privacy titles are shown under one combined label, and the result is
                // kept in the static title.
                if (title.equals("隐私协议") || title.equals("隐私政策")) {
                    title = "用户协议与隐私政策";
                }
                WebWYActivity.title = title;
                setTopTitle(title);
            }
        }

        // For Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true obliges the app to answer the callback later, which onActivityResult
            // does with the picked files or null.
            uploadFiles = filePathCallback;
            openFileChooseProcess();
            return true;
        }

        // 旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadFile = valueCallback;
            openFileChooseProcess();
        }
    }

    private void initWebViewClientSettings() {
        webView.setWebViewClient(new WebViewClient() {
            String referer = "http://shop.example/";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("webViewUrl", "url：" + url);
                // weixin: links go to the system, and a missing handler is ignored. http(s) links
                // load in this WebView and update webUrl. Other schemes return true and are not
                // loaded.
                if (url.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    webUrl = url;
                    view.loadUrl(url);
                } else {
                    return true;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // The right button comes back only on the repair and complaint pages, and only if
                // a label was passed in.
                if ((view.getTitle().equals("报事报修") || view.getTitle().equals("投诉举报"))
                        && !TextUtils.isEmpty(rightTitle)) {
                    setRightButtonText(rightTitle);
                }
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                hideProgressBar();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new DDChromeClient());
    }

    @Override
    public void loadUrl(String linkUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("play_url", linkUrl);
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void isHaveSetPwd(boolean isSet) {
        // With a password set, the user goes to password entry; without one, GetAuthcodeActivity
        // (page_type 10005) sets one, and the outcome returns as an EventSetPassword event.
        if (isSet) {
            userIsSetPwd();
        } else {
            showMsg("请设置支付密码");
            startActivity(new Intent(this, GetAuthcodeActivity.class).putExtra("page_type", 10005));
        }
    }


    private void openFileChooseProcess() {
        // Request code 188 is matched in onActivityResult; the picker allows 1 to 3 compressed
        // images.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .previewImage(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * Confirms the number before dialing; ACTION_DIAL only opens the dialer with the number filled
     * in.
     */
    private void initCallPhoneDailog(final String callPhone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("拨打电话");
        builder.setMessage(callPhone);
        builder.setNegativeButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.isEmpty(callPhone)) {
                    if (dialog_call != null && dialog_call.isShowing())
                        dialog_call.dismiss();
                    ToastUtils.showShort("电话获取失败，请重新再试");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                startActivity(intent);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog_call != null && dialog_call.isShowing())
                    dialog_call.dismiss();
            }
        });
        // Kept in a field so both buttons can dismiss it.
        dialog_call = builder.create();
        if (!dialog_call.isShowing())
            dialog_call.show();
    }

    /**
     * 回调接收
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 188: the first compressed file answers the old single-file callback, and every file
        // answers the new one, e.g. three picks give a three-element array.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    Uri result = Uri.fromFile(new File(localMediaList.get(0).getCompressPath()));
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null && data != null) {
                        Uri[] uris = new Uri[localMediaList.size()];
                        for (int i = 0; i < localMediaList.size(); i++) {
                            uris[i] = Uri.fromFile(new File(localMediaList.get(i).getCompressPath()));
                        }
                        uploadFiles.onReceiveValue(uris);
                        uploadFiles = null;
                    }
                    break;
                // The entered password and the feeMoney stored by startFeePayByType go to the
                // presenter, whose result comes back through yuePay. data is used without a null
                // check here.
                case REQUEST_PWD:
                    String rechargePwd = data.getStringExtra("pwd");
                    // 检测是否可支付
                    mPresenter.checkPwdable(feeMoney, rechargePwd);
                    break;
            }
        } else {
            // Cancel or failure still answers both callbacks with null, so the page's file input
            // is not left waiting.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Unlike the other link openers, this one also closes the current screen.
     */
    public void startGDWeb(String linkUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("play_url", linkUrl);
        startActivity(WebGDActivity.class, bundle);
        finish();
    }


    public void startWxPay(AppUnifiedorderResponse.DataBean bean) {//Android调起微信支付
        // An mweb_url from the server means H5 payment in WebActivity. Otherwise a native PayReq
        // is built from the server-signed fields, and the outcome returns as an EventBusWxpayState
        // event.
        if (!TextUtils.isEmpty(bean.getMweb_url())) {
            Bundle bundle = new Bundle();
            bundle.putString("play_url", bean.getMweb_url());
            startActivity(WebActivity.class, bundle);
        } else {
            api = WXAPIFactory.createWXAPI(this, bean.getAppid(), false);
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageX();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            api.sendReq(request);
        }
    }

    /**
     * H5支付宝支付
     *
     * @param linkUrl
     */
    public void startAliH5Pay(String linkUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("play_url", linkUrl);
        startActivity(WebActivity.class, bundle);
    }

    /**
     * 支付宝客户端版本
     *
     * @param orderInfo
     */
    public void startAliPay(final String orderInfo) {
        // The handler is created lazily. payV2 blocks until Alipay finishes, so it runs on a new
        // thread and posts its result map to MHandler.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebWYActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Reading mHandler once into a local keeps the null check and the send on the same
                // object even if onDestroy clears the field meanwhile.
                MHandler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only the 2-second timer marks the mini-program flow. feeMoney is taken from the "totalfee"
     * key and left unchanged if the JSON cannot be read. miniPayInfo is appended unencoded to the
     * mini-program path.
     */
    public void startWXMiniPay(String miniPayInfo) {
        // 2秒后标记为yinlian，回到本页时刷新并提示结果
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                payType = "yinlian";
            }
        }, 2000);
        try {
            JSONObject payInfoObject = new JSONObject(miniPayInfo);
            //后续成功后传回
            feeMoney = payInfoObject.getString("totalfee");

        } catch (JSONException e) {

        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx"; // 填小程序原始id
        req.path = "pages/apppay/apppay?datas=" + miniPayInfo;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 正式版
        api.sendReq(req);
    }


    /**
     * Alipay status 9000 maps to success and 6001 to cancel; any other status, including null,
     * maps to failure. Each case shows a toast and opens the result screen.
     */
    private void checkAliPayResult(String resultStatus, String result) {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showShort("支付成功");
            sendEvent(true, "支付成功");
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showShort("取消支付");
            sendEvent(false, "取消支付");
        } else {
            // 6002 及其余状态：支付失败
            ToastUtils.showShort("支付失败");
            sendEvent(false, "支付失败");
        }
    }

    /**
     * 微信支付返回结果
     *
     * @param state
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayResult(EventBusWxpayState state) {
        // Marks that WeChat reported back, which blocks the failure report in onResume.
        isWxMin = true;
        sendEvent(state.isSuccess(), state.getState());
    }

    public void sendEvent(boolean success, String state) {
        // feeMoney and payStyle come from whichever flow started last.
        isPay = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", success);
        bundle.putString("money", feeMoney);
        bundle.putString("time", TimeUtils.getNowString());
        bundle.putString("pay_type", payStyle);
        bundle.putString("project", "费用查缴");
        startActivity(PayResultActivity.class, bundle);
    }

    /**
     * 设置支付密码结果回调
     *
     * @param isSet
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword isSet) {
        // When a password is now set, password entry follows; when it is not, the page's
        // balancePayCallback gets 'false'.
        if (isSet.isState()) {//已设置支付密码
            userIsSetPwd();
        } else {//未设置支付密码
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    /**
     * 跳转至密码输入页面
     */
    private void userIsSetPwd() {
        startActivityForResult(new Intent(this, InputPwdActivity.class), REQUEST_PWD);
    }

    /**
     * 是否支付成功回调
     *
     * @param isSuccess
     */
    @Override
    public void yuePay(boolean isSuccess) {
        //这里参数需与回调h5接口对应
        if (isSuccess) {//支付成功
            sendEvent(isSuccess, "");
            // A successful balance payment opens the result screen and tells the page 'true'.
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "true"));
        } else {
            webView.loadUrl(String.format("javascript:balancePayCallback('%s')", "false"));
        }
    }

    /**
     * Holds the activity weakly, so a pending Alipay message does not keep a closed screen alive.
     * When the reference is gone, the message only shows a toast.
     */
    private static class MHandler extends Handler {
        private WebWYActivity mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (WebWYActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
                return;
            }
            if (msg.what == SDK_PAY_FLAG) {
                // The raw map from payV2 is wrapped in PayResult, and its status decides the
                // outcome in checkAliPayResult.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果,服务端未接入异步通知可以通过同步通知获取 这里仅作提示,不做订单逻辑处理
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                mActivity.checkAliPayResult(resultStatus, resultInfo);

            }

        }
    }


    /**
     * onJSHook
     */
    public class JSHook {
        @JavascriptInterface
        public void topReturn(String string) {//关闭页面
            WebWYActivity.this.finish();
        }

        @JavascriptInterface
        public void call(String callPhone) {
            if (TextUtils.isEmpty(callPhone)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            initCallPhoneDailog(callPhone);
        }

        @JavascriptInterface
        public void payFeeByWX(String addFeeOrderInfo) {//充值app微信支付
            mPresenter.appPayByWx(addFeeOrderInfo);
        }

        @JavascriptInterface
        public void hideRightButton() {//h5 callback
            setRightButtonText("");
        }


        @JavascriptInterface
        public String returnAppInfo() {
            // Returns the app name and package name as JSON for the page.
            AppInfoBean appInfo = new AppInfoBean();
            appInfo.setApp_name(AppUtils.getAppName());
            appInfo.setPackage_name(AppUtils.getAppPackageName());
            return GsonUtils.getInstance().toJson(appInfo);
        }

        @JavascriptInterface
        public void startFeePayByType(String isPwdable, String recordId) {
            // Two-argument form: only recordId "8", balance payment, is handled. The first
            // argument is then the amount, and the presenter check answers through isHaveSetPwd.
            if (recordId.equals("8")) {//零钱支付
                payStyle = "0";
                feeMoney = isPwdable;
                mPresenter.queryUserIsSetPwd();
            }
        }

        @JavascriptInterface
        public void startFeePayByType(String payInfo, String payType, String recordId) {//订单支费用查缴
            // Three-argument form: the recordId is kept for the order-state query in onResume. An
            // unreadable response, or one with state false, reloads the page only on the arrears
            // page; the reload is posted because this runs off the main thread.
            WebWYActivity.this.recordId = recordId;
            AppUnifiedorderResponse result = BaseResult.parseToT(payInfo, AppUnifiedorderResponse.class);
            if (result == null) {
                if (title.equals("欠费查收")) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.reload();
                        }
                    });
                }
                return;
            }
            if (!result.isState()) {
                showErrorMsg(result.getMsg());
                if (title.equals("欠费查收")) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.reload();
                        }
                    });
                }
                return;
            }
            AppUnifiedorderResponse.DataBean orderInfo = result.getData();
            WebWYActivity.this.feeMoney = result.getPayAmount();
            // The first filled field decides the route: native Alipay, H5 Alipay, the GD page, the
            // appPayRequest route, and native WeChat as the default. If aliPayResult and PAYURL
            // are both set, native Alipay wins.
            if (!TextUtils.isEmpty(orderInfo.getAliPayResult())) {//原生支付宝
                payStyle = "1";
                startAliPay(orderInfo.getAliPayResult());
            } else if (!TextUtils.isEmpty(orderInfo.getPAYURL())) {//H5支付宝
                payStyle = "1";
                startAliH5Pay(orderInfo.getPAYURL());
            } else if (!TextUtils.isEmpty(orderInfo.getUrl())) {
                startGDWeb(orderInfo.getUrl());
            } else if (orderInfo.getAppPayRequest() != null) {//银联支付
                startYinlianPay(orderInfo);
            } else {//原生微信支付
                payStyle = "2";
                startWxPay(orderInfo);
            }
        }

        @JavascriptInterface
        public void startFeePayByWYMINI(String miniPayInfo) {
            startWXMiniPay(miniPayInfo);
        }

        @JavascriptInterface
        public void click(String toUrl) {
            // If the app with the fixed package name is installed, its launcher intent starts in a
            // new task; otherwise toUrl opens through ACTION_VIEW.
            boolean isInstall;
            try {
                getPackageManager().getApplicationInfo("com.dd2007.app.shengyijing", PackageManager.GET_UNINSTALLED_PACKAGES);
                isInstall = true;
            } catch (PackageManager.NameNotFoundException e) {
                isInstall = false;
            }
            if (isInstall) {
                Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.dd2007.app.shengyijing");
                if (LaunchIntent != null) {
                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(LaunchIntent);
                }
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse(toUrl));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }

        }


        @JavascriptInterface
        public void webshare(String shareParams) {

        }
    }

    public void startYinlianPay(AppUnifiedorderResponse.DataBean orderInfo) {

    }
}
