/*
 * Declares the view, presenter and model roles of the hobby screen. The model reports through
 * BasePresenter's MyStringCallBack inner class, so each callback is tied to a presenter instance
 * and can reach that presenter's view.
 */
package com.example.linli.MVP.activity.my.userHobby;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;

import java.util.List;

public class UserHobbyContract {

    interface View extends BaseView {
        void showUserHobbyList(List<UserHobbyBean> list);

        void addUserHobby(UserHobbyBean userHobbyBean);
    }

    interface Presenter {
        void queryHobbyList();

        void addUserhobby(String hobbyIds);

        void addHobby(String hobbyName);
    }

    interface Model {
        void queryHobbyList(BasePresenter<View>.MyStringCallBack callBack);

        void addUserhobby(String hobbyIds, BasePresenter<View>.MyStringCallBack callBack);

        void addHobby(String hobbyName, BasePresenter<View>.MyStringCallBack callBack);
    }
}
