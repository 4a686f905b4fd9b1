/*
 * Sends the face-info request as a POST built by BaseModel, with the logged-in user's phone number
 * as the "mobile" parameter. The response goes to the presenter's callback.
 * BaseApplication.getUser_2() must return a user before this is called.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class FaceCollectHomeNewModel extends BaseModel implements FaceCollectHomeNewContract.Model {

    public FaceCollectHomeNewModel(String className) {
        super(className);
    }

    @Override
    public void queryAppFaceInfo(BasePresenter<FaceCollectHomeNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.FaceCollect.queryAppFaceInfoNew)
                .addParams("mobile",BaseApplication.getUser_2().getPhone())
                .build().execute(callBack);


    }
}
