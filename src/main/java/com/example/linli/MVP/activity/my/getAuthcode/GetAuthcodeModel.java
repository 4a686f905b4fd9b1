/*
 * Sends the verification screen's network requests through the base form builder. getCode posts
 * with no extra parameters and hands the response to the caller's callback. The two code requests
 * build a map of the phone, puzzle code, random string and a millisecond timestamp. Each entry is
 * sent as a form field, and a signature of the same map is sent as a header. Only the register
 * variant also sends userType "0".
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class GetAuthcodeModel extends BaseModel implements GetAuthcodeContract.Model{

    public GetAuthcodeModel(String className) {
        super(className);
    }

    @Override
    public void getCode(Callback<String> callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST();
        builder.url(UrlStore.UserCenter.getCode)
                .build()
                .execute(callback);
    }

    @Override
    public void getRegisterAuthcode(SetPswRequest setPswRequest, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack myStringCallBack) {
        // The timestamp is taken in milliseconds when the request is built and is both sent and
        // signed.
        String requestStartTime = String.valueOf(TimeUtils.getNowMills());
        PostFormBuilder             builder    = initBaseOkHttpNoPOST();
        builder.url(UrlStore.UserCenter.registerYzm);
        Map<String, String> sign = new HashMap<>();
        sign.put("mobile", setPswRequest.getPhone());
        sign.put("appType", "LLJ");
        sign.put("userType", "0");
        sign.put("requestStartTime", requestStartTime);
        sign.put("code", setPswRequest.getCode());
        sign.put("randomStr", setPswRequest.getRandomstr());

        // The same map feeds the fields and the signature, so any key added to the map is both
        // sent and signed. Appending "" turns a null value, such as a missing random string, into
        // the text "null".
        for (Map.Entry<String, String> entry : sign.entrySet()) {
            builder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // the request parameters are signed and the signature sent as a header
        builder.addHeader("sign", SignUtils.generateSignature(sign, "YOUR_SIGN_SECRET"));
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void getLostAuthcode(SetPswRequest setPswRequest, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack myStringCallBack) {
        String requestStartTime = String.valueOf(TimeUtils.getNowMills());
        PostFormBuilder             builder    = initBaseOkHttpNoPOST();
        builder.url(UrlStore.UserCenter.lostYzm);
        // Same as registration but without userType, so five keys are sent and signed instead of
        // six.
        Map<String, String> sign = new HashMap<>();
        sign.put("mobile", setPswRequest.getPhone());
        sign.put("appType", "LLJ");
        sign.put("requestStartTime", requestStartTime);
        sign.put("code", setPswRequest.getCode());
        sign.put("randomStr", setPswRequest.getRandomstr());

        for (Map.Entry<String, String> entry : sign.entrySet()) {
            builder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        builder.addHeader("sign", SignUtils.generateSignature(sign, "YOUR_SIGN_SECRET"));
        builder.build().execute(myStringCallBack);
    }
}
