/*
 * Declares the user-tab screen's contract. The presenter starts the user-info and online-service
 * lookups, the model sends them with a BasePresenter callback, and the view receives the parsed
 * user data or a page address.
 */
package com.example.linli.MVP.fragment.mainUser;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

public class MainUserContract {
    public interface View extends BaseView {
        void setUserInfo(UserInfoResponse.DataBean userInfo);
        /**
         * Receives the online-service page address; MainUserFragment opens it in WebActivity.
         */
        void setFindLichangByProperty(String url);

    }

    public interface Presenter {
        void queryUserInfo();
        void findLichangByProperty(String id,String state,String userId);

    }

    public interface Model {
        /**
         * MyStringCallBack is an inner class of BasePresenter, so a callback can only be created
         * inside a presenter instance, which is where MainUserPresenter builds them.
         */
        void queryUserInfo(BasePresenter<View>.MyStringCallBack myStringCallBack);
        void findLichangByProperty(String id,String state,String userId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
