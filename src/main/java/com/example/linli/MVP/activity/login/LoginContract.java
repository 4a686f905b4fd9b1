/*
 * Groups the login feature's interfaces: the view supplies the entered credentials and moves to
 * the main screen, the presenter runs login and message subscription, and the model sends the
 * request and stores the user.
 */
package com.example.linli.MVP.activity.login;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class LoginContract {

    public interface Presenter {
        void login(String phone, String pwd, String identifier);

        void messageSub(String userId);
    }

    public interface View extends BaseView {
        String getAccount();

        String getPassword();

        void startMain();
    }

    public interface Model {
        void login(String strAccount, String strPassword, String identifier, BasePresenter<View>.MyStringCallBack callBack);

        void saveUserInfo(UserBean userBean);
    }

}
