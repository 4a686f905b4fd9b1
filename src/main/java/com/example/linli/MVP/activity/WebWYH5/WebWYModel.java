/*
 * Builds and sends the four requests of the property H5 page through the base class's OkHttp
 * builders, passing each raw response to the presenter's callback. The version and password-set
 * queries are GETs with no parameters; the password check and the WeChat order send the caller's
 * values as form fields.
 */
package com.example.linli.MVP.activity.WebWYH5;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

/**
 * 物业 H5 页的网络请求
 */
public class WebWYModel extends BaseModel implements WebWYContact.Model {

    public WebWYModel(String className) {
        super(className);
    }

    @Override
    public void getPwsVersion(BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.checkVersion)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryUserIsSetPwd(BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.isPayPassword)
                .build()
                .execute(callBack);
    }

    @Override
    public void checkPwdable(String feeMoney, String pwd, BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        // Uses the base class's NoPOST builder, not the POST builder used for the WeChat order
        // below; the password and amount go out as payPassword and money.
        initBaseOkHttpNoPOST()
                .url(UrlStore.UserCenter.queryBalanceAndPayPassword)
                .addParams("payPassword", pwd)
                .addParams("money", feeMoney)
                .build()
                .execute(callBack);
    }

    @Override
    public void appPayByWx(String addFeeOrderInfo, BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        // addFeeOrderInfo is sent unchanged as one form field.
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getWYFeeWXPayData)
                .addParams("addFeeOrderInfo", addFeeOrderInfo)
                .build()
                .execute(callBack);
    }
}
