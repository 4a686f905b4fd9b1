/*
 * Builds POST requests from the base model's builder for the intercom query and for opening a
 * door. Each method sends its request right away and passes the raw reply to the given callback.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MyTalkBackModel extends BaseModel implements MyTalkBackContract.Model {
    public MyTalkBackModel(String className) {
        super(className);
    }

    @Override
    public void queryIntercomInfo(BasePresenter<MyTalkBackContract.View>.MyStringCallBack myStringCallBack) {
        // Adds no parameters of its own; only what initBaseOkHttpPOST sets is sent.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.queryIntercomInfo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void openDoor(String communityId, String doorPassCode,
                         BasePresenter<MyTalkBackContract.View>.MyStringCallBack myStringCallBack) {
        // communityId is sent as intercomId and doorPassCode as serialNumber, with userType fixed
        // to "1".
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.open)
                .addParams("intercomId", communityId)
                .addParams("serialNumber", doorPassCode)
                .addParams("userType", "1")
                .build()
                .execute(myStringCallBack);
    }
}
