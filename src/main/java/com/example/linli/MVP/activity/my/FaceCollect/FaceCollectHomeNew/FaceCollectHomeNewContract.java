/*
 * Declares the model, presenter and view roles for the face-collection home screen. The
 * presenter's queryAppFaceInfo drives the model's request with a callback, and the parsed data
 * reaches the view through showFaceInfo.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.FaceCollectNewResponse;

public class FaceCollectHomeNewContract {
    //M层接口
    public interface Model{
        /**
         * 获取人脸分装信息
         */
        void queryAppFaceInfo(BasePresenter<View>.MyStringCallBack callBack);
    }
    //P层接口
    public interface Presenter{
        /**
         * 获取人脸分装信息
         */
        void queryAppFaceInfo();
    }
    //V层显示(UI逻辑)
    public interface View extends BaseView{
        /**
         * 显示人脸信息
         */
        void showFaceInfo(FaceCollectNewResponse.DataBean dataBean);
    }
}
