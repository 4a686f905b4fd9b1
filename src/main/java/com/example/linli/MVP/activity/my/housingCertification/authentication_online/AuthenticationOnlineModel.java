/*
 * Sends the two form POSTs for online authentication, each with a sign header computed by
 * SignUtils over the parameters, and hands the response to the presenter's callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import android.text.TextUtils;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationOnlineModel  extends BaseModel implements AuthenticationOnlineContract.Model {
    public AuthenticationOnlineModel(String className){
        super(className);
    }
    @Override
    public void getAuthenticationCode(String mobile, BasePresenter.MyStringCallBack stringCallBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.getVerificationCode);
        Map<String, String>  paramsMap = new HashMap<>(1);
        paramsMap.put("mobile",mobile);
        // appType is a fixed value placed both in the signed map and in the form fields.
        paramsMap.put("appType","LLJ");
        String sign = SignUtils.generateSignature(paramsMap, "SIGN_SECRET_PLACEHOLDER");
        builder.addParams("mobile",mobile);
        builder.addParams("appType","LLJ");
        builder.addHeader("sign",sign);
        builder.build().execute(stringCallBack);
    }

    @Override
    public void checkMessage(Map<String, String> paramsMap, BasePresenter.MyStringCallBack stringCallBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.checkMessageOne);
        // Adds appType to the caller's map itself, so the map passed in is changed.
        paramsMap.put("appType","LLJ");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // Empty or null values are left out of the form; the signature is computed afterwards
            // over the whole map.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String sign = SignUtils.generateSignature(paramsMap, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign",sign);
        builder.build().execute(stringCallBack);
    }
}
