/*
 * Groups the view, presenter and model interfaces for the face upload; the presenter passes the
 * request and a callback to the model and calls saveFaceIsTrue on success.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

/**
 * 人脸拍照采集：拍一张人脸照片，上传到人脸库
 */
public class PhotoCollect21Contract {
    public interface View extends BaseView {
        void saveFaceIsTrue();
    }

    public interface Presenter {
        void saveFaceByApp(SaveFaceRequest saveFaceRequest);
    }

    public interface Model {
        void saveFaceByApp(SaveFaceRequest saveFaceRequest, BasePresenter.MyStringCallBack stringCallBack);
    }
}
