/*
 * Sends the payment screen's HTTP POST requests with the OkHttp form builder. Every entry of the
 * caller's map becomes a form parameter. unifiedorder, queryOtherPlatAccount and payByPayMapBean
 * also sign that map with SignUtils, send the signature and a millisecond requestTime as headers,
 * and use 100000 ms connect, read and write timeouts. checkPwdable and queryOrderState send fixed
 * fields without a signature. Each response goes to the given MyStringCallBack.
 */
package com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal;

import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class AppPayAndPayTypePortalModel extends BaseModel implements AppPayAndPayTypePortalContract.Model {

    public AppPayAndPayTypePortalModel(String ClassName) {
        super(ClassName);
    }

    /**
     * 统一下单
     * @param map
     * @param callBack
     */
    @Override
    public void unifiedorder(Map<String, String> map, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.payNew.unifiedorder);
        // The caller's map is changed here: timestamp, userId and houseId are added before signing
        // so the signature covers them, and timestamp equals the requestTime header. The current
        // user and home detail must be non-null.
        String requestTime = TimeUtils.getNowMills() + "";
        map.put("timestamp", requestTime);
        map.put("userId", BaseApplication.getUser_2().getUserId());
        map.put("houseId", BaseApplication.getHomeDetailBean().getHouseId());

        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Appending "" turns a null key or value into the text "null" rather than throwing.
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // The signature is taken over the map after all additions; any field added later would be
        // sent unsigned.
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign)
                .addHeader("requestTime",requestTime);
        postFormBuilder.build()
                .connTimeOut(100000)
                .readTimeOut(100000)
                .writeTimeOut(100000)
                .execute(callBack);
    }

    /**
     * 查询可用的第三方支付账户
     * @param map
     * @param callBack
     */
    @Override
    public void queryOtherPlatAccount(Map<String, String> map, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.payNew.queryOtherPlatAccount);
        // Here requestTime goes only into the header and, unlike in unifiedorder, is not part of
        // the signed map.
        String requestTime = TimeUtils.getNowMills() + "";


        for (Map.Entry<String, String> entry : map.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign)
                .addHeader("requestTime",requestTime);
        postFormBuilder.build()
                .connTimeOut(100000)
                .readTimeOut(100000)
                .writeTimeOut(100000)
                .execute(callBack);
    }

    /**
     * 按支付参数向指定地址发起支付
     * @param url
     * @param map
     * @param callBack
     */
    @Override
    public void payByPayMapBean(String url, Map<String, String> map, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack) {
        // The URL comes from the caller, in practice the PayMapBean URL; form and signature are
        // built the same way as in queryOtherPlatAccount.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(url);
        String requestTime = TimeUtils.getNowMills() + "";

        for (Map.Entry<String, String> entry : map.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign)
                .addHeader("requestTime",requestTime);
        postFormBuilder.build()
                .connTimeOut(100000)
                .readTimeOut(100000)
                .writeTimeOut(100000)
                .execute(callBack);
    }

    @Override
    public void checkPwdable(String money, String paypwd, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack) {
        // Uses a different base builder and sends only the password and amount, with no signature
        // and with the builder's default timeouts.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.UserCenter.queryBalanceAndPayPassword)
                .addParams("payPassword",paypwd)
                .addParams("money",money);
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void queryOrderState(String orderId, String tableDate, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack) {
        // Sends just the two order fields, unsigned and with default timeouts.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.payNew.queryOrderState);
        postFormBuilder.addParams("orderId",orderId)
                .addParams("tableDate",tableDate);
        postFormBuilder.build()
                .execute(callBack);
    }
}
