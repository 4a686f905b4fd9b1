/*
 * Declares what the intercom screen's view, presenter and model must provide: a list callback on
 * the view, query and open-door actions on the presenter, and matching HTTP calls on the model
 * that report through a presenter string callback.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

public class MyTalkBackContract {
    public interface View extends BaseView {

        //设置对讲信息列表
         void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> response);
    }

    public interface Presenter {
        /**
         * 获取对讲数据列表
         */
        void queryIntercomInfo();

        /**
         * 开门
         *
         * @param communityId  对讲设备ID
         * @param doorPassCode 设备序列号
         */
        void openDoor(String communityId, String doorPassCode);
    }

    public interface Model {
        /**
         * Each model call hands the raw response string to the presenter's callback instead of
         * returning a value.
         */
        void queryIntercomInfo(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void openDoor(String communityId, String doorPassCode,
                      BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
