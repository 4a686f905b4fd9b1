/*
 * Declares the three roles of the user-info screen. The View shows results, the Presenter takes
 * user actions with no callbacks, and the Model sends the matching requests and reports each raw
 * reply to a BasePresenter.MyStringCallBack that the presenter supplies. Model methods mirror the
 * presenter ones but carry that callback, and in two cases also an explicit user id.
 */
package com.example.linli.MVP.activity.my.userInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

import java.util.List;

public class UserInfoContract {
    public interface View extends BaseView {

        void setUserInfo(UserInfoResponse.DataBean data);

        void setUserHead(String urlHead);

        @Override
        void startLogin();

        void myRecommendCodeDialog(String code);

        void showUserPrivateHobby(List<UserHobbyBean>userPrivateHobbyList);
    }

    public interface Presenter  {

        void queryUserInfo();

        /**
         * type chooses which profile field value replaces; the model turns it into a request key.
         */
        void updatePersonInfo(String type,String value);

        void uploadPerionPhoto(String userId,String photoFile);

        void logout();

        void queryRecommendCode();

        void updateBirthdate(String birthdate);

        void queryUserPrivateHobby();

        void updateMarketIntegralSurvey();
    }

    public interface Model {


        void queryUserInfo(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void  updatePersonInfo(String userId,String type,String value,BasePresenter<View>.MyStringCallBack myStringCallBack);

        void uploadPerionPhoto(String userId,String portraitPath ,BasePresenter<View>.MyStringCallBack myStringCallBack);

        void logout(BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * Takes no callback, because it acts on locally stored user data rather than the server.
         */
        void deleteUserData();

        void queryRecommendCode(  BasePresenter<View>.MyStringCallBack myStringCallBack);

        void updateBirthdate(String birthdate ,  BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryUserPrivateHobby(BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * Uses the raw MyStringCallBack type, while the other methods here use the one
         * parameterised by View.
         */
        void  updateMarketIntegralSurvey(  BasePresenter.MyStringCallBack myStringCallBack);
    }
}
