/*
 * Sends the GET request that adds the current user as a member from a QR-code URL. The model
 * appends the encoded name and phone number and adds the app and cross headers. It also adds the
 * token header when a user is present. Then it signs the name, phone number and code id, and runs
 * the request asynchronously with the caller's callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class AffirmMemberModel extends BaseModel implements AffirmMemberContract.Model {
    public AffirmMemberModel(String className) {
        super(className);
    }
    @Override
    public void insertMemberByQrCode(String url, String name, BasePresenter<AffirmMemberContract.View>.MyStringCallBack myStringCallBack) {
        // the QR code url ends with "codeId=<id>"
        String[] split = url.split("=");
        // Parameters are appended with "&", so the incoming URL is expected to already carry a
        // query string.
        String url2 = url + "&name=" + UrlStore.encodeParam(name) + "&mobile=" + UrlStore.encodeParam(BaseApplication.getUser_2().getPhone());
        GetBuilder getBuilder = OkHttpUtils.get().url(url2);
        getBuilder.addHeader("app", "dianshenghuoapp");
        getBuilder.addHeader("cross", "application/json; charset=utf-8");
        if (BaseApplication.getUser_2() != null) {
            getBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
        }
        Map<String, String> signMap = new HashMap<>();
        signMap.put("name", name);
        signMap.put("mobile", BaseApplication.getUser_2().getPhone());
        // The signature covers the same name and phone number that are sent in the query, together
        // with the code id taken from the URL.
        signMap.put("codeId", split[1]);
        String sign = SignUtils.generateSignature(signMap, "SIGN_KEY_PLACEHOLDER");
        getBuilder.addHeader("sign", sign);
        RequestCall build = getBuilder.build();
        // execute runs asynchronously, and the result arrives through the presenter's callback.
        build.execute(myStringCallBack);
    }
}
