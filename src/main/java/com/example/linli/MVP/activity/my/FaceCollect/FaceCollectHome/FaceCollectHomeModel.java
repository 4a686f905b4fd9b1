/*
 * Sends the two face-info requests for the face-collection home screen. Both are built with
 * initBaseOkHttpCosPOST and hand the response to the presenter's callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHome;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class FaceCollectHomeModel extends BaseModel implements FaceCollectHomeContract.Model {
    public FaceCollectHomeModel(String className) {
        super(className);
    }

    @Override
    public void queryAppFaceInfo(BasePresenter<FaceCollectHomeContract.View>.MyStringCallBack callBack) {
        // POSTs the signed-in user's phone and userId, both read from BaseApplication.getUser_2()
        // when called, to the owner face-info URL; the result arrives in callBack.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.FaceCollect.queryAppFaceInfo)
                .addParams("mobile", BaseApplication.getUser_2().getPhone())
                .addParams("userId", BaseApplication.getUser_2().getUserId())
                .build()
                .execute(callBack);
    }

    @Override
    public void queryAppOtherFaceInfo(BasePresenter<FaceCollectHomeContract.View>.MyStringCallBack callBack) {
        // Same parameters and flow as queryAppFaceInfo, sent to the other-members URL.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.FaceCollect.queryAppOtherFaceInfo)
                .addParams("mobile", BaseApplication.getUser_2().getPhone())
                .addParams("userId", BaseApplication.getUser_2().getUserId())
                .build()
                .execute(callBack);
    }
}
