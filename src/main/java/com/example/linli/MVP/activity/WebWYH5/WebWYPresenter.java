/*
 * Turns the property page's server replies into view calls. Each model request gets an anonymous
 * MyStringCallBack that first lets the base callback handle the response, then parses it into
 * BaseResult or AppUnifiedorderResponse. A null parse result ends the callback silently, except in
 * the balance check, which reports a failed payment so its caller always gets an outcome.
 */
package com.example.linli.MVP.activity.WebWYH5;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.cos.AppUnifiedorderResponse;

/**
 * 物业 H5 页：支付密码、零钱支付和微信 H5 支付
 */
public class WebWYPresenter extends BasePresenter<WebWYContact.View> implements WebWYContact.Presenter {

    private WebWYContact.Model mModel;

    public WebWYPresenter(String className) {
        mModel = new WebWYModel(className);
    }

    /**
     * 版本检查通过时显示右上角按钮
     */
    @Override
    public void getPwsVersion() {
        mModel.getPwsVersion(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                getView().rightButtonShow(result.isState());
            }
        });
    }

    @Override
    public void queryUserIsSetPwd() {
        mModel.queryUserIsSetPwd(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                getView().isHaveSetPwd(result.isState());
            }
        });
    }

    /**
     * 校验支付密码并扣零钱，结果交给 yuePay
     */
    @Override
    public void checkPwdable(String money, String pwd) {
        mModel.checkPwdable(money, pwd, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().yuePay(false);
                    return;
                }
                // The message is shown only for a failed check that carries text, and yuePay still
                // follows with the same state; e.g. state false with a message shows the message
                // and then yuePay(false), while state true skips straight to yuePay(true).
                if (!result.isState() && !TextUtils.isEmpty(result.getMsg())) {
                    getView().showErrorMsg(result.getMsg());
                }
                getView().yuePay(result.isState());
            }
        });
    }

    /**
     * 下微信 H5 支付单，打开返回的支付页
     */
    @Override
    public void appPayByWx(String addFeeOrderInfo) {
        mModel.appPayByWx(addFeeOrderInfo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                AppUnifiedorderResponse result = BaseResult.parseToT(response, AppUnifiedorderResponse.class);
                if (result == null) return;
                // A false state, missing data or an empty mweb_url all count as a failed order;
                // the server's message is shown when present, otherwise the fixed failure text.
                if (!result.isState() || result.getData() == null || TextUtils.isEmpty(result.getData().getMweb_url())) {
                    getView().showErrorMsg(TextUtils.isEmpty(result.getMsg()) ? "支付下单失败" : result.getMsg());
                    return;
                }
                // On success the returned mweb_url is loaded into the page's own view.
                getView().loadUrl(result.getData().getMweb_url());
            }
        });
    }
}
