/*
 * Declares the three roles for the add-member screen. The presenter takes the user's input and
 * asks the model to make the HTTP call with a callback. It then reports the result to the view
 * through the three view methods. Model calls return at once, and results arrive only through the
 * supplied callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.FindWyRzParamsBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

import java.util.Map;

public class AddMemberAndCollectContract {
    public interface View extends BaseView {

        /**
         * Receives the parsed reply after a member has been inserted.
         */
        void showInsterResult(NewUserHomeBean userHomeBean);

        /**
         * Signals that the face upload is to be treated as finished.
         */
        void saveFaceIsTrue();

        void findWyRzParams(FindWyRzParamsBean findWyRzParamsBean);
    }

    public interface Presenter {
        void insterMember(Map<String,String > map);

        void saveFaceByApp(SaveFaceRequest saveFaceRequest);

        void getFindWyRzParams(String comId);
    }

    public interface Model {

        void insterMember(Map<String,String > map, BasePresenter.MyStringCallBack stringCallBack);

        void saveFaceByApp(SaveFaceRequest saveFaceRequest, BasePresenter.MyStringCallBack stringCallBack);

        void getFindWyRzParams(String comId, BasePresenter.MyStringCallBack stringCallBack);
    }
}
