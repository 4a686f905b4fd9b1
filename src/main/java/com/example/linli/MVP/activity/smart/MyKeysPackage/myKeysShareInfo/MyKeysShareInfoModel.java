/*
 * Sends three signed form POSTs about one shared-key record: fetch its details, change its use
 * state, and run a visitor authorisation action. Each method starts from SignUtils.getMapParams
 * and adds its own fields. It copies every entry into the form, then signs the same map into a
 * "sign" header and executes with the caller's callback. The map must be complete before signing,
 * since the signature is computed from its contents.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyKeysShareInfoModel extends BaseModel implements MyKeysShareInfoContract.Model {


    /**
     * The URL goes to BaseModel, but each method below sets its own endpoint from UrlStore.
     */
    public MyKeysShareInfoModel(String url) {
        super(url);
    }

    @Override
    public void queryInvite(String startTime, String sharedKeyId, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder okHttpNoPOST = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.queryInvite);
        // The map starts with whatever common parameters getMapParams supplies. Those are sent in
        // the form and covered by the signature alongside the fields added here.
        Map<String, String> params = SignUtils.getMapParams();
        params.put("recordId", sharedKeyId);
        // Appends seconds to a time given to the minute, so "10:30" is sent as "10:30:00".
        params.put("startTime", startTime + ":00");
        // Requires a logged-in user, because getUser_2() is dereferenced with no null check.
        params.put("userId", BaseApplication.getUser_2().getUserId());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Concatenating with "" turns a null key or value into the text "null" instead of
            // passing null to addParams.
            okHttpNoPOST.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // The signature covers exactly this map. A parameter added to the form after this point
        // would be sent unsigned.
        okHttpNoPOST.addHeader("sign", SignUtils.generateSignature(params, "YOUR_SIGN_SECRET"));
        okHttpNoPOST
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateShareReocrd(MyKayShareInfoBean myKayShareInfoBean, int useState, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder okHttpNoPOST = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.updateShareReocrd);
        Map<String, String> params = SignUtils.getMapParams();
        params.put("recordId", myKayShareInfoBean.getId());
        // The integer state is sent as its decimal text, so 2 becomes "2".
        params.put("useState", useState + "");
        params.put("userId", BaseApplication.getUser_2().getUserId());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            okHttpNoPOST.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        okHttpNoPOST.addHeader("sign", SignUtils.generateSignature(params, "YOUR_SIGN_SECRET"));
        okHttpNoPOST
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void operateVisitorAuth(MyKayShareInfoBean myKayShareInfoBean, int type, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder okHttpNoPOST = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.operateVisitorAuth);
        Map<String, String> params = SignUtils.getMapParams();
        // Unlike the other two requests, this one sends no userId. Only recordId, type and the
        // common parameters go out.
        params.put("recordId", myKayShareInfoBean.getId());
        params.put("type", type + "");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            okHttpNoPOST.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        okHttpNoPOST.addHeader("sign", SignUtils.generateSignature(params, "YOUR_SIGN_SECRET"));
        okHttpNoPOST
                .build()
                .execute(myStringCallBack);

    }

}
