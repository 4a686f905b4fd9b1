/*
 * Sends the web-order screen's server requests as form posts. These cover balance payments, first-
 * and second-payment success reports, property-fee Alipay and WeChat pay data, cashback records,
 * property coupons and order-paid checks. Each method starts from a builder supplied by BaseModel,
 * adds its form fields, and executes the request with the caller's callback. Results therefore
 * arrive asynchronously in the presenter's callback rather than as return values. Methods taking
 * an int id attach it to the request so one callback class can tell which call a reply belongs to.
 */
package com.example.linli.MVP.activity.cos.WebOrder;

import com.blankj.utilcode.util.AppUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.bean.cos.OrderCommitTwoPayH5Bean;
import com.example.linli.okhttp3.entity.bean.cos.WYFeePayH5Bean;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class WebOrderModel extends BaseModel implements WebOrderContact.Model {

    /**
     * The tag is only handed to BaseModel; this class declares no fields of its own, so calls
     * share no state here.
     */
    public WebOrderModel(String mTag) {
        super(mTag);
    }


    /**
     * Posts a first balance payment from eight loose arguments, each sent as a form field of the
     * same name. The id set on the request comes back as the id argument of the callback's
     * onResponse, which lets one callback type serve several requests.
     */
    @Override
    public void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST();
        postFormBuilder
                .url(UrlStore.asset.payByBalance)
                .addParams("payMoney", payMoney)
                .addParams("orderId", orderId)
                .addParams("shopId", shopId)
                .addParams("businessName", businessName)
                .addParams("businessId", businessId)
                .addParams("productId", productId)
                .addParams("moneyType", moneyType)
                .addParams("operatorId", operatorId)
                .id(id)
                .build()
                .execute(callBack);
    }

    /**
     * Sends the same eight fields as continueToPayByBalance, read from the bean's getters, but to
     * the second-payment balance endpoint. The form names are unchanged, so the server tells the
     * two apart only by URL.
     */
    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST();
        postFormBuilder
                .url(UrlStore.asset.secondPayByBalance)
                .addParams("payMoney", bean.getPayMoney())
                .addParams("orderId", bean.getOrderId())
                .addParams("shopId", bean.getShopId())
                .addParams("businessName", bean.getBusinessName())
                .addParams("businessId", bean.getBusinessId())
                .addParams("productId", bean.getProductId())
                .addParams("moneyType", bean.getMoneyType())
                .addParams("operatorId", bean.getOperatorId())
                .id(id)
                .build()
                .execute(callBack);
    }

    @Override
    public void checkBalancepwd(String password, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // The password travels in the form body, not in the URL; no request id is set.
        this.initBaseOkHttpNoPOST()
                .url(UrlStore.UserCenter.comparePayPassword)
                .addParams("payPassword", password)
                .build()
                .execute(callBack);
    }

    /**
     * Reports a completed first payment with 18 form fields named exactly as the arguments,
     * including the coupon fields coupenId, title and coupenMoney. Unlike the balance calls, no
     * request id is attached, and the presenter parses the reply in its own callback.
     */
    @Override
    public void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST();
        postFormBuilder
                .url(UrlStore.order.paySuccessUpdateActive)
                .addParams("payMoney", payMoney)
                .addParams("indentNo", indentNo)
                .addParams("coupenId", coupenId)
                .addParams("title", title)
                .addParams("coupenMoney", coupenMoney)
                .addParams("cashBackId", cashBackId)
                .addParams("orderId", orderId)
                .addParams("shopId", shopId)
                .addParams("moneyType", moneyType)
                .addParams("businessId", businessId)
                .addParams("businessName", businessName)
                .addParams("businessUserId", businessUserId)
                .addParams("couponType", couponType)
                .addParams("productId", productId)
                .addParams("jiaofeiOrDingdan", jiaofeiOrDingdan)
                .addParams("operatorId", operatorId)
                .addParams("cashMoney", cashMoney)
                .addParams("payType", payType)
                .build()
                .execute(callBack);
    }

    /**
     * Second-payment counterpart of CommitPaySuccess, but the form names differ. The bean's coupon
     * id, title and coupon money go out as couponsId, couponsTitle and couponsMoney, and viceId is
     * added. cashBackId and cashMoney are not sent.
     */
    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        String payType = bean.getPayType();
        // Only the exact value "yuE" is rewritten: "yuE" becomes "yuEpay", while any other value
        // such as "wxPay" passes through unchanged. getPayType() must not return null, because
        // equals is called on it.
        if (payType.equals("yuE")) payType = "yuEpay";
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST();
        postFormBuilder
                .url(UrlStore.order.twoPayIndentSuccessActive)
                .addParams("businessId", bean.getBusinessId())
                .addParams("businessName", bean.getBusinessName())
                .addParams("businessUserId", bean.getBusinessUserId())
                .addParams("indentNo", bean.getIndentNo())
                .addParams("payMoney", bean.getPayMoney())
                .addParams("payType", payType)
                .addParams("couponsId", bean.getCouponId())
                .addParams("couponsTitle", bean.getTitle())
                .addParams("couponsMoney", bean.getCouponMoney())
                .addParams("couponType", bean.getCouponType())
                .addParams("viceId", bean.getViceId())
                .addParams("orderId", bean.getOrderId())
                .addParams("shopId", bean.getShopId())
                .addParams("moneyType", bean.getMoneyType())
                .addParams("productId", bean.getProductId())
                .addParams("operatorId", bean.getOperatorId())
                .addParams("jiaofeiOrDingdan", bean.getJiaofeiOrDingdan())
                .id(id)
                .build()
                .execute(callBack);

    }

    /**
     * Requests Alipay payment data for a property-fee order. The body and type fields are fixed
     * constants. The bean's order id is sent as indentNo and its property id as
     * propertityIdChoose. appPackage is the running app's package name as reported by AppUtils.
     */
    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getWYFeeAliPayData)
                .addParams("body", "点生活-物业缴费")
                .addParams("type", "alipay")
                .addParams("houseId", bean.getHouseId())
                .addParams("wyUrl", bean.getWyUrl())
                .addParams("propertityIdChoose", bean.getPropertyId())
                .addParams("payMoney", bean.getPayMoney())
                .addParams("indentNo", bean.getOrderId())
                .addParams("companyPayRecordId", bean.getCompanyPayRecordId())
                .addParams("appPackage",AppUtils.getAppPackageName())
                .build()
                .execute(callBack);
    }

    /**
     * WeChat variant of getWYFeeAliPayData. It sends the same bean fields under the same form
     * names, plus the bean's appId and fixed paySign, type, appType and appName values.
     */
    @Override
    public void getWYFeeWXPayData(WYFeePayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getWYFeeWXPayData)
                .addParams("body", "点生活-物业缴费")
                .addParams("paySign", "jf")
                .addParams("type", "wxPay")
                .addParams("payMoney", bean.getPayMoney())
                .addParams("indentNo", bean.getOrderId())
                .addParams("houseId", bean.getHouseId())
                .addParams("wyUrl", bean.getWyUrl())
                .addParams("propertityIdChoose", bean.getPropertyId())
                .addParams("companyPayRecordId", bean.getCompanyPayRecordId())
                .addParams("appId", bean.getAppId())
                .addParams("appType", "Android")
                .addParams("appName", "点生活")
                .addParams("appPackage",AppUtils.getAppPackageName())
                .build()
                .execute(callBack);
    }

    @Override
    public void addCashbackRecord(String kemuMsg, String kemus, String orderId, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        // houseId is not a parameter but is read from the application-wide home detail, so that
        // bean must already be set when this runs. The other three fields come straight from the
        // arguments.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();

        initBaseOkHttpPOST()
                .url(UrlStore.asset.addCashbackRecord)
                .addParams("houseId", homeDetailBean.getHouseId())
                .addParams("kemuMsg", kemuMsg)
                .addParams("kemus", kemus)
                .addParams("orderId", orderId)
                .id(id)
                .build()
                .execute(callBack);
    }

    @Override
    public void propertyCoupon(String ids, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // The ids string is posted as one field, exactly as given; nothing here splits or checks
        // it.
        initBaseOkHttpPOST()
                .url(UrlStore.marketing.propertyCoupon)
                .addParams("ids", ids)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryOrderIsPay(String orderNo, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // Posts only the order number; whether the order is paid is read from the reply by the
        // callback.
        initBaseOkHttpPOST()
                .url(UrlStore.wy.queryOrderIsPay)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }
}
