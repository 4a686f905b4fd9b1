/*
 * Posts a signed room-list query for the logged-in user's phone number and passes the reply to the
 * callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class SwitchHouseModel extends BaseModel implements SwitchHouseContract.Model {
    public SwitchHouseModel(String className) {
        super(className);
    }

    @Override
    public void queryRoomList(String type, BasePresenter.MyStringCallBack callBack) {
        String phone = BaseApplication.getUser_2().getPhone();
        PostFormBuilder url = initBaseOkHttpNoPOST().url(UrlStore.House.getRoomList);

        // Each parameter below is written to both the signing map and the form, which keeps the
        // two in step.
        Map<String, String> params = SignUtils.getMapParams();
        params.put("mobile",phone);
        params.put("appType","LLJ");

        url.addParams("mobile",phone);
        url.addParams("appType","LLJ");

        // type is sent and signed only when it is non-empty, so the activity's empty default
        // queries without it.
        if(!TextUtils.isEmpty(type)){
            params.put("type",type);
            url.addParams("type",type);
        }

        url.addHeader("sign",SignUtils.generateSignature(params,"SIGN_KEY_PLACEHOLDER"));
        url.build().execute(callBack);
    }
}
