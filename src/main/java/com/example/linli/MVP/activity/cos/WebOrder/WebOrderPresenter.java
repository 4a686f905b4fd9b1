/*
 * Turns web-order screen actions into model requests and routes the server's replies back to the
 * view. Calls that need specific handling pass an anonymous MyStringCallBack that parses the reply
 * and calls a view method on success. The rest pass a plain MyStringCallBack with an id of 0, 1 or
 * 2 and leave the reply to the base presenter's handling. The view is reached through getView()
 * only inside these callbacks.
 */
package com.example.linli.MVP.activity.cos.WebOrder;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.bean.cos.OrderCommitTwoPayH5Bean;
import com.example.linli.okhttp3.entity.bean.cos.WYFeePayH5Bean;
import com.example.linli.okhttp3.entity.responseBody.cos.CouponWYResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.WYFeePayWXResponse;
import com.example.linli.tools.GsonUtils;

public class WebOrderPresenter extends BasePresenter<WebOrderContact.View> implements WebOrderContact.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Every request goes through this model. It is built in the constructor with the presenter's
     * tag, so it is set before any call.
     */
    private WebOrderContact.Model mModel;

    public WebOrderPresenter(String mTag) {
        this.mModel = new WebOrderModel(mTag);
    }

    @Override
    public void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType,String operatorId) {
        // Uses the default callback with id 0, the same id as continueToTwoPayByBalance, so
        // replies to the two balance calls carry the same id.
        this.mModel.continueToPayByBalance(payMoney, orderId, shopId,businessName,businessId,productId,moneyType,operatorId, new MyStringCallBack(), 0);
    }

    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean bean) {
        this.mModel.continueToTwoPayByBalance( bean,new MyStringCallBack(), 0);
    }

    @Override
    public void checkBalancepwd(String password) {
        // An unparseable reply is dropped silently, and a false state shows the server's message.
        // Only a true state reports checkPwdSuccess to the view.
        this.mModel.checkBalancepwd(password, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) return;
                if (!baseResult.isState()){
                    getView().showMsg(""+baseResult.getMsg());
                    return;
                }
                getView().checkPwdSuccess();
            }
        });
    }

    @Override
    public void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String couponMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType) {
        this.mModel.CommitPaySuccess(payMoney, indentNo, coupenId, title, couponMoney, cashBackId, orderId, shopId, moneyType, businessId, businessName, businessUserId, couponType, productId, jiaofeiOrDingdan, operatorId, cashMoney, payType, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // Success is reported only when the response parses and isState is true, as in
                // checkBalancepwd.
                if (baseResult == null) return;
                if (!baseResult.isState()){
                    getView().showMsg(""+baseResult.getMsg());
                    return;
                }
                getView().allPaySuccess();

            }
        });
    }

    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean bean) {
        // Uses the default callback with id 1; the reply is left to the base presenter's handling.
        this.mModel.CommitTwoPaySuccess(bean, new MyStringCallBack(), 1);
    }

    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean bean) {
        this.mModel.getWYFeeAliPayData(bean, new MyStringCallBack()
        {
            @Override
            public void onResponse(String body, int id) {
                // This local bean is the parsed reply and shadows the request parameter; its data
                // string is what gotoAliPay receives.
                DataStringBean bean = BaseResult.parseToT(body, DataStringBean.class);
                if (bean == null) return;
                if (!bean.isState())  {
                    getView().showErrorMsg("" + bean.getMsg());
                    return;
                }

                if (bean.isState()) {
                    getView().gotoAliPay(bean.getData());
                }

            }
        });
    }

    @Override
    public void getWYFeeWXData(WYFeePayH5Bean bean) {
        this.mModel.getWYFeeWXPayData(bean, new MyStringCallBack(){
            @Override
            public void onResponse(String body, int id) {
                // Unlike the Alipay path, a false state here shows nothing to the view; only a
                // true state forwards the WeChat data.
                WYFeePayWXResponse response = GsonUtils.getInstance().fromJson(body,WYFeePayWXResponse.class);
                if (response.isState()) {
                    getView().gotoWXPay(response.getData());
                }

            }
        });
    }

    @Override
    public void addCashbackRecord(String kemuMsg, String kemus, String orderId) {
        // Id 2 marks cashback-record replies for the base callback handling.
        this.mModel.addCashbackRecord(kemuMsg, kemus, orderId, new MyStringCallBack(), 2);
    }

    @Override
    public void propertyCoupon(String ids) {
        this.mModel.propertyCoupon(ids, new MyStringCallBack(){
            @Override
            public void onResponse(String body, int id) {
                // Only a successful reply opens the coupon popup; a false state produces no
                // message.
                CouponWYResponse response = GsonUtils.getInstance().fromJson(body, CouponWYResponse.class);

                if (response.isState()) {
                    getView().showCouponPopup(response.getData());
                }

            }
        });
    }

    @Override
    public void queryOrderIsPay(String orderNo) {
        // The dialog flag is set to false before the request is sent. The onResponse override
        // below only defers to the base handling.
        setDialogShow(false);
        this.mModel.queryOrderIsPay(orderNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }
}
