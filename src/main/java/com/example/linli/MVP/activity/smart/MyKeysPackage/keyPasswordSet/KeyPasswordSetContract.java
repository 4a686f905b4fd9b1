/*
 * Groups the view, model and presenter interfaces for the door settings screen. The model's calls
 * take the presenter's own MyStringCallBack type, so network results flow back into the presenter,
 * which then drives the view.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

import java.util.List;

public class KeyPasswordSetContract {
    public interface View extends BaseView {
        void setPropertyMsgs(List<PropertyMsgResponse.DataBean> data);

        void refreshData();
    }

    public interface Model {

        void queryPropertyMsg(BasePresenter<View>.MyStringCallBack callBack);

        void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean data, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {

        void queryPropertyMsg();

        void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean data);
    }
}
