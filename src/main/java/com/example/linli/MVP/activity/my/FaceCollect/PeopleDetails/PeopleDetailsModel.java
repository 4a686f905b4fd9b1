/*
 * Sends the face-delete request as a POST built by the base model, with no parameters beyond the
 * ids.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

/**
 * 功能描述：人员详情
 */

public class PeopleDetailsModel extends BaseModel implements PeopleDetailsContract.Model {
    public PeopleDetailsModel(String className) {
        super(className);
    }

    @Override
    public void deleteFaceByApp(String ids, BasePresenter<PeopleDetailsContract.View>.MyStringCallBack callBack) {
        // The ids string, possibly several ids joined with commas, goes as the single request
        // parameter "ids"; the callback receives the raw response text.
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.FaceCollect.deleteAppFaceNew)
                .addParams("ids", ids)
                .build()
                .execute(callBack);
    }
}
