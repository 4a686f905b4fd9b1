/*
 * Sends the call record query for one page as a POST request. It reports the raw result through
 * the presenter's callback.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.CallRecordsFrag;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class CallRecordsModel extends BaseModel implements CallRecordsContract.Model {
    public CallRecordsModel(String className) {
        super(className);
    }

    @Override
    public void queryCallRecord(int pageIndex, BasePresenter<CallRecordsContract.View>.MyStringCallBack myStringCallBack) {
        // The request sends the current user's phone, the page index as a string and a fixed page
        // size of 10. The callback receives the response, or the error.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.queryCallRecord)
                .addParams("mobile", BaseApplication.getUser_2().getPhone())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize","10")
                .build()
                .execute(myStringCallBack);
    }
}
