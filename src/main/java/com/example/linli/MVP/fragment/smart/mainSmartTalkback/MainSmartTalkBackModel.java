/*
 * Sends the intercom screen's two POST requests and returns each raw response to the caller's
 * callback. The list query sends no parameters, and the door request sends the intercom id, serial
 * number and a fixed user type.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MainSmartTalkBackModel extends BaseModel implements MainSmartTalkBackContract.Model {

    public MainSmartTalkBackModel(String className) {
        super(className);
    }

    @Override
    public void queryIntercomInfo(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.queryIntercomInfo)
                .build()
                .execute(callBack);
    }

    @Override
    public void openZZWDevice(String id, String sn, BasePresenter.MyStringCallBack callBack) {
        // userType is always sent as "1"; the id and sn are passed through unchanged.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.open)
                .addParams("intercomId", id)
                .addParams("serialNumber", sn)
                .addParams("userType", "1")
                .build()
                .execute(callBack);
    }
}
