/*
 * Sends the two form POSTs behind the settings screen and hands each raw response to the
 * presenter's callback. queryPropertyMsg identifies the caller only by the logged-in user's phone
 * plus the fixed appType. updateOpenPasswordAndMobile sends one row's identifiers plus whichever
 * new values that row holds.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class KeyPasswordSetModel extends BaseModel implements KeyPasswordSetContract.Model {

    public KeyPasswordSetModel(String viewName) {
        super(viewName);
    }

    @Override
    public void queryPropertyMsg(BasePresenter<KeyPasswordSetContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.queryPropertyMsg);
        postFormBuilder.addParams("mobile", BaseApplication.getUser_2().getPhone());
        postFormBuilder.addParams("appType", "LLJ");

        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean data, BasePresenter<KeyPasswordSetContract.View>.MyStringCallBack callBack) {

        PostFormBuilder postFormBuilder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile);
        // The mobile and the property company, house and property ids are sent on every update, so
        // the server can tell which entry to change.
        postFormBuilder.addParams("mobile", data.getMobile());
        postFormBuilder.addParams("wyId", data.getWycompanyId());
        postFormBuilder.addParams("houseId", data.getHouseId());
        postFormBuilder.addParams("propertyId", data.getPropertyId());
        postFormBuilder.addParams("appType", "LLJ");
        // openPassword and turnMobile are added only when non-empty; for example, a row with only
        // a new turnMobile posts no openPassword field at all.
        if (!TextUtils.isEmpty(data.getOpenPassword()))
            postFormBuilder.addParams("openPassword", data.getOpenPassword());
        if (!TextUtils.isEmpty(data.getTurnMobile()))
            postFormBuilder.addParams("turnMobile", data.getTurnMobile());

        postFormBuilder.build().execute(callBack);
    }
}
