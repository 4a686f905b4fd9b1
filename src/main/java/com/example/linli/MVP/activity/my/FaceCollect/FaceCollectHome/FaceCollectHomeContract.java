/*
 * Declares what the face-collection home screen needs from each layer: two queries, for the owner
 * and for the other members, each with a matching view callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;

public class FaceCollectHomeContract{
    //需要View层实现的功能
    public interface View extends BaseView{
        /**
         * Called with the data of a successful owner response.
         */
        void showFaceInfo(FaceCollectResponse.DataBean dataBean);
        void showOtherFaceInfo(FaceCollectResponse.DataBean dataBean);



    }
    //需要Model层实现的功能
    public interface Model{
        /**
         * Each model call takes the presenter's callback, which receives the raw response string.
         */
        void queryAppFaceInfo(BasePresenter<View>.MyStringCallBack callBack);
        void queryAppOtherFaceInfo(BasePresenter<View>.MyStringCallBack callBack);

    }
    //需要Presenter层实现的功能
    public interface Presenter{
        /**
         * Each call starts the matching model request; the result reaches the view asynchronously.
         */
        void queryAppFaceInfo();
        void queryAppOtherFaceInfo();

    }
}
