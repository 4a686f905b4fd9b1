/*
 * Hosts an H5 page in the base web view and bridges it to the app: the page calls JSHook methods,
 * which move to the main thread and call WebOrderPresenter, and the presenter answers through the
 * View methods here. A balance payment is stored first, InputPwdActivity is opened for a result,
 * the returned password goes to checkBalancepwd, and checkPwdSuccess then runs the stored payment.
 * Alipay orders run on a worker thread and reload the page on success; WeChat orders are handed to
 * the WeChat SDK as a PayReq.
 */
package com.example.linli.MVP.activity.cos.WebOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.MVP.activity.cos.InputPassWord.InputPwdActivity;
import com.example.linli.MVP.activity.web.BaseWebActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.OrderCommitTwoPayH5Bean;
import com.example.linli.okhttp3.entity.bean.cos.PayResult;
import com.example.linli.okhttp3.entity.bean.cos.WYFeePayH5Bean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.cos.CouponWYResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.WYFeePayWXResponse;
import com.example.linli.tools.GsonUtils;
import com.example.linli.view.popupwindow.WYFeePayCouponPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

/**
 * H5页面（订单支付、支付宝H5等），地址取自"play_url"。
 * 页面通过名为"DD2007"的JS接口发起零钱支付（先输支付密码）、回写支付结果、物业缴费的支付宝/微信支付和选优惠券。
 */
public class WebActivity extends BaseWebActivity<WebOrderContact.View, WebOrderPresenter> implements WebOrderContact.View {

    /**
     * Marks InputPwdActivity's result in onActivityResult.
     */
    private static final int REQUEST_PWD = 1001;

    /**
     * 等密码校验通过后再执行的零钱支付
     */
    private Runnable pendingBalancePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
        initWebView();
        // Added before loadUrl so the interface is present when the page first loads and runs its
        // scripts.
        webView.addJavascriptInterface(new JSHook(), "DD2007");
        showProgressBar();
        webView.loadUrl(getIntent().getStringExtra("play_url"));
    }

    @Override
    protected WebOrderPresenter createPresenter() {
        return new WebOrderPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected String noAppMsg() {
        return "未安装支付应用";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data forwards the password; a cancelled entry sends nothing
        // and leaves pendingBalancePay in place until the next askPwdThen replaces it.
        if (requestCode == REQUEST_PWD && resultCode == RESULT_OK && data != null) {
            mPresenter.checkBalancepwd(data.getStringExtra(InputPwdActivity.PWD));
        }
    }

    /**
     * 先输支付密码，校验通过后再付
     */
    private void askPwdThen(Runnable balancePay) {
        // Only one pending payment is kept; a second request before the first check succeeds
        // replaces the first.
        pendingBalancePay = balancePay;
        startActivityForResult(new Intent(this, InputPwdActivity.class), REQUEST_PWD);
    }

    @Override
    public void checkPwdSuccess() {
        // The stored payment runs once and is then cleared, so a repeated success callback without
        // a new password prompt does nothing.
        if (pendingBalancePay != null) {
            pendingBalancePay.run();
            pendingBalancePay = null;
        }
    }

    @Override
    public void allPaySuccess() {
        showMsg("支付成功");
        // The result is posted on the default EventBus before finishing, so subscribers to
        // AppPayResultEvent still receive it after this screen closes.
        EventBus.getDefault().post(new AppPayResultEvent(true, "支付成功", "8", TimeUtils.getNowString()));
        finish();
    }

    @Override
    public void gotoAliPay(String orderInfo) {
        // payV2 blocks until the payment app returns, so it runs off the main thread and only the
        // outcome is posted back to the UI thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(WebActivity.this).payV2(orderInfo, true);
            // 9000 为支付成功，其余都按未支付处理
            boolean paid = TextUtils.equals(new PayResult(result).getResultStatus(), "9000");
            runOnUiThread(() -> {
                showMsg(paid ? "支付成功" : "支付失败");
                if (paid) {
                    // Reloading lets the page fetch the order's new state; an unpaid result leaves
                    // the page as it is.
                    webView.reload();
                }
            });
        }).start();
    }

    @Override
    public void gotoWXPay(WYFeePayWXResponse.DataBean payData) {
        // Each PayReq field is copied unchanged from the server's order data; this method only
        // sends the request and does not wait for or handle the payment outcome.
        IWXAPI api = WXAPIFactory.createWXAPI(this, payData.getAppid(), false);
        PayReq req = new PayReq();
        req.appId = payData.getAppid();
        req.partnerId = payData.getPartnerid();
        req.prepayId = payData.getPrepayid();
        req.packageValue = payData.getPackageX();
        req.nonceStr = payData.getNoncestr();
        req.timeStamp = payData.getTimestamp();
        req.sign = payData.getSign();
        api.sendReq(req);
    }

    @Override
    public void showCouponPopup(List<CouponWYResponse.DataBean> coupons) {
        // The coupon popup is centred over the web view with no offset.
        new WYFeePayCouponPopup(this, coupons).showAtLocation(webView, Gravity.CENTER, 0, 0);
    }

    /**
     * H5调用的方法。它们在JS线程执行，所以都转到主线程再发请求或开界面。
     */
    private class JSHook {

        @JavascriptInterface
        public void topReturn() {
            runOnUiThread(() -> finish());
        }

        @JavascriptInterface
        public void payByBalance(String payMoney, String orderId, String shopId, String businessName,
                                 String businessId, String productId, String moneyType, String operatorId) {
            // The payment is wrapped, not run: it waits in pendingBalancePay until the password
            // check succeeds.
            runOnUiThread(() -> askPwdThen(() -> mPresenter.continueToPayByBalance(payMoney, orderId, shopId,
                    businessName, businessId, productId, moneyType, operatorId)));
        }

        @JavascriptInterface
        public void twoPayByBalance(String json) {
            // The JSON is parsed here on the JS thread; only the password prompt and the later
            // presenter call move to the main thread.
            OrderCommitTwoPayH5Bean bean = GsonUtils.getInstance().fromJson(json, OrderCommitTwoPayH5Bean.class);
            runOnUiThread(() -> askPwdThen(() -> mPresenter.continueToTwoPayByBalance(bean)));
        }

        @JavascriptInterface
        public void commitPaySuccess(String payMoney, String indentNo, String couponId, String title, String couponMoney, String cashBackId,
                                     String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId,
                                     String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType) {
            // All eighteen strings reach the presenter in the same order, with no checks made
            // here.
            runOnUiThread(() -> mPresenter.CommitPaySuccess(payMoney, indentNo, couponId, title, couponMoney, cashBackId, orderId, shopId,
                    moneyType, businessId, businessName, businessUserId, couponType, productId, jiaofeiOrDingdan, operatorId, cashMoney, payType));
        }

        @JavascriptInterface
        public void commitTwoPaySuccess(String json) {
            OrderCommitTwoPayH5Bean bean = GsonUtils.getInstance().fromJson(json, OrderCommitTwoPayH5Bean.class);
            runOnUiThread(() -> mPresenter.CommitTwoPaySuccess(bean));
        }

        @JavascriptInterface
        public void wyFeeAliPay(String json) {
            WYFeePayH5Bean bean = GsonUtils.getInstance().fromJson(json, WYFeePayH5Bean.class);
            runOnUiThread(() -> mPresenter.getWYFeeAliPayData(bean));
        }

        @JavascriptInterface
        public void wyFeeWXPay(String json) {
            WYFeePayH5Bean bean = GsonUtils.getInstance().fromJson(json, WYFeePayH5Bean.class);
            runOnUiThread(() -> mPresenter.getWYFeeWXData(bean));
        }

        @JavascriptInterface
        public void addCashbackRecord(String kemuMsg, String kemus, String orderId) {
            runOnUiThread(() -> mPresenter.addCashbackRecord(kemuMsg, kemus, orderId));
        }

        @JavascriptInterface
        public void propertyCoupon(String ids) {
            runOnUiThread(() -> mPresenter.propertyCoupon(ids));
        }

        @JavascriptInterface
        public void queryOrderIsPay(String orderNo) {
            runOnUiThread(() -> mPresenter.queryOrderIsPay(orderNo));
        }
    }
}
