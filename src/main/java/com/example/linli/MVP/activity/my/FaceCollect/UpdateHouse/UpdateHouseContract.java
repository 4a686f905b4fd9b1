/*
 * Declares the three roles of the house-update screen: the view is told when a save succeeds, the
 * presenter takes a save request, and the model sends that request with a callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

public class UpdateHouseContract {
    public interface View extends BaseView {

        void saveFaceIsTrue();
    }

    public interface Presenter {

        void updatePowerByApp(SaveFaceRequest saveFaceRequest);
    }

    public interface Model {

        void updatePowerByApp(SaveFaceRequest saveFaceRequest, BasePresenter<View>.MyStringCallBack updatePowerByApp);

    }
}
