/*
 * Sends the device message query as a POST to queryDeviceMessage with the feed ids, the signed-in
 * user's id and a fixed type. The raw response goes to the callback the presenter supplies.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class JdDeviceMsesagesModel extends BaseModel implements JdDeviceMsesagesContract.Model {
    public JdDeviceMsesagesModel(String className) {
        super(className);
    }

    @Override
    public void queryJdDeviceMsg(String feeIds, String types, BasePresenter<JdDeviceMsesagesContract.View>.MyStringCallBack callBack) {

        // The types argument is not added to the request; "type" is always "1". getUser_2() must
        // return a user, or getUserId() throws a NullPointerException before anything is sent.
        initBaseOkHttpCosPOST()
                .url(UrlStore.JDLife.queryDeviceMessage)
                .addParams("feeIds", feeIds)
                .addParams("userId", BaseApplication.getUser_2().getUserId())
                .addParams("type","1")
                .build()
                .execute(callBack);
    }

}
