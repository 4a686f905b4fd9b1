/*
 * Declares the three roles of the verification-code screen. The View supplies the phone and code
 * inputs and accepts the puzzle data, the expected code and the countdown commands. The Model
 * makes the network calls with callbacks. The Presenter offers the same three calls without
 * callbacks, leaving it to supply them.
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.zhy.http.okhttp.callback.Callback;

public class GetAuthcodeContract {

    public interface View extends BaseView {
        /** @return 当前输入手机号 */
        String getPhoneNum();

        /** @return 当前输入验证码 */
        String getAuthcode();

        /** 开启验证码获取时间器【60s】 */
        void startTimer();

        /** 停止验证码获取时间器 */
        void stopTimer();

        /** 仅为判断验证码是否一致 */
        void setAuthcode(String dmessage);

        /** 验证码匹配 */
        void setShowSwipeCaptcha(String randomstr, String code);
    }

    /**
     * The two code requests expect a SetPswRequest that already holds the phone, the puzzle code
     * and the random string.
     */
    public interface Model {
        /** 验证码匹配 */
        void getCode(Callback<String> callback);

        /** 注册获取验证码 */
        void getRegisterAuthcode(SetPswRequest setPswRequest,
                                 BasePresenter<View>.MyStringCallBack myStringCallBack);

        /** 忘记密码获取验证码 */
        void getLostAuthcode(SetPswRequest setPswRequest,
                             BasePresenter<View>.MyStringCallBack myStringCallBack);

    }

    public interface Presenter {
        /** 验证码匹配 */
        void getCode();

        /** 注册获取验证码 */
        void getRegisterAuthcode(SetPswRequest setPswRequest);

        /** 忘记密码获取验证码 */
        void getLostAuthcode(SetPswRequest setPswRequest);

    }
}
