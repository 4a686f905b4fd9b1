/*
 * Sends the house-access update as a POST to the face-collect endpoint and hands the reply to the
 * presenter's callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

public class UpdateHouseModel extends BaseModel implements UpdateHouseContract.Model {
    public UpdateHouseModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void updatePowerByApp(SaveFaceRequest saveFaceRequest, BasePresenter<UpdateHouseContract.View>.MyStringCallBack mMyStringCallBack) {
        // The user from BaseApplication supplies the mobile parameter, so it must be non-null; ids
        // is the comma-joined list built by the activity, and appType is fixed.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.FaceCollect.updatePowerByAppNew)
                .addParams("ids", saveFaceRequest.getIds())
                .addParams("photoId", saveFaceRequest.getPhotoId())
                .addParams("appType", "LLJ")
                .addParams("mobile", user.getPhone())
                .build()
                .execute(mMyStringCallBack);
    }
}
