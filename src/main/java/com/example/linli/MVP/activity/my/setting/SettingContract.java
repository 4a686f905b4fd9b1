/*
 * Defines the settings screen's MVP roles: the view receives the message-sound setting as an int,
 * the presenter queries and updates it, and the model sends both requests with a callback from the
 * presenter.
 */
package com.example.linli.MVP.activity.my.setting;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

public class SettingContract {
    public interface View extends BaseView {
        void setUserSetting(int data);
    }

    public interface Presenter {
        void queryUserSetting();
        void updateUserSetting(String type);
    }

    public interface Model {
        void queryUserSetting(BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack);
        void updateUserSetting(String type ,BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack);
    }
}
