/*
 * Ties the welcome flow together: the presenter's login passes credentials to the model with a
 * callback, and the view moves on through startMain or startNoLoginMain.
 */
package com.example.linli.MVP.activity.welcome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class WelcomeContract {
    public interface View extends BaseView {
        void startMain();
        void startNoLoginMain();
    }

    public interface Presenter {
        void login(String mobile, String password, String identifier);
    }

    public interface Model {
        void login(String mobile, String password, String identifier, BasePresenter<View>.MyStringCallBack callBack);

        void saveUserInfo(UserBean user);
    }
}
