/*
 * Forwards the upload to the model and turns the reply into a message. A successful save also
 * calls saveFaceIsTrue, so the view can leave the screen.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

public class PhotoCollect21Presenter extends BasePresenter<PhotoCollect21Contract.View> implements PhotoCollect21Contract.Presenter {

    private PhotoCollect21Contract.Model mModel;

    public PhotoCollect21Presenter(String className) {
        mModel = new PhotoCollect21Model(className);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest saveFaceRequest) {
        mModel.saveFaceByApp(saveFaceRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Returns without doing anything when no view is attached.
                if (getView() == null) return;
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // An unparseable reply shows a generic failure; a false state shows the server's
                // msg.
                if (baseResult == null) {
                    getView().showMsg("上传失败");
                } else if (baseResult.isState()) {
                    getView().showMsg("上传成功");
                    getView().saveFaceIsTrue();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }
}
