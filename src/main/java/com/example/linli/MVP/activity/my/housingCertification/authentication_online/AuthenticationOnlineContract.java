/*
 * Declares the three roles of the online-authentication screen: the view that shows countdown
 * ticks, the received code and the check result; the presenter that starts the code request, the
 * countdown and the check; and the model that sends both requests and reports through a callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

import java.util.Map;

public class AuthenticationOnlineContract {
    public interface View extends BaseView{
        void updateAuthenticationCodeButton(long status);//更新动态验证码
        void setEmsCode(String code);
        void handleCheckResult();//处理核验结果
    }
    public interface Presenter{
        void getAuthenticationCode(String mobile);
        void disposable();
        void checkMessage(Map<String, String> paramsMap);
    }
    public interface Model{
        void getAuthenticationCode(String mobile, BasePresenter.MyStringCallBack stringCallBack);
        void checkMessage(Map<String, String> paramsMap, BasePresenter.MyStringCallBack stringCallBack);
    }
}
