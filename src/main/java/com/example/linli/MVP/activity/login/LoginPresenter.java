/*
 * Connects the login screen to LoginModel. login remembers the phone, asks the model to post, and
 * parses the response into a LoginBean. A failed state shows the server message or a default;
 * success builds a UserBean from the response data plus the remembered phone, saves it, records
 * the token time, stores any home list and finally calls startMain. When an access token is
 * already set it also subscribes the user for messages through JdModel.
 */
package com.example.linli.MVP.activity.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.bean.LoginBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, BasePresenter.DDStringCallBack {

    private LoginContract.Model mModel;

    public LoginPresenter(String TAG) {
        super();
        mModel = new LoginModel(TAG);
    }

    private String phone;

    @Override
    public void login(String strAccount, String strPassword, String identifier) {
        // Kept because the response data's phone is not used; setPhone below takes this value.
        phone = strAccount;
        mModel.login(strAccount, strPassword, identifier, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Hidden first, so every path after it, the early returns included, leaves the
                // progress bar hidden.
                getView().hideProgressBar();
                LoginBean loginBean = BaseResult.parseToT(response, LoginBean.class);
                // A null parse result, like a null data object below, ends silently with no
                // message and no navigation.
                if (null == loginBean) return;
                if (!loginBean.isState()) {
                    // Example: state false with an empty msg shows "账号或密码有误"; a non-empty msg is
                    // shown as is.
                    getView().showErrorMsg(TextUtils.isEmpty(loginBean.getMsg()) ? "账号或密码有误" : loginBean.getMsg());
                    return;
                }
                if (loginBean.getData() == null) return;
                // Clears the cached user before saveUserInfo sets the new one.
                BaseApplication.setUser(null);
                if (!TextUtils.isEmpty(BaseApplication.getAccessToken())) {
                    // Skipped when no access token is set; the subscription's result does not
                    // affect login.
                    messageSub(loginBean.getData().getUserId());
                }
                UserBean userBean = new UserBean();
                userBean.setUserRealName(loginBean.getData().getUserRealName());
                userBean.setHeadImgUrl(loginBean.getData().getHeadImgUrl());
                userBean.setPayPassword(loginBean.getData().getPayPassword());
                userBean.setPhone(phone);
                userBean.setSex(String.valueOf(loginBean.getData().getSex()));
                userBean.setUid(loginBean.getData().getUid());
                userBean.setUserId(loginBean.getData().getUserId());
                userBean.setUserName(loginBean.getData().getUserName());
                userBean.setIdentity(loginBean.getData().getIdentity());
                userBean.setMobileToken(loginBean.getData().getMobileToken());
                mModel.saveUserInfo(userBean);
                DDSP.saveTokenTimestamp(TimeUtils.getNowMills());
                List<UserHomeBean.DataBean> homes = loginBean.getData().getHomeInfo();
                // Identity becomes "houseUser" only when at least one home is returned; otherwise
                // it is left unchanged.
                if (homes != null && !homes.isEmpty()) {
                    BaseApplication.setIdentity("houseUser");
                    AppTools.saveHomeList(homes);
                }
                // Called last, after the user, timestamp and homes are stored, because startMain
                // opens MainActivity and finishes the login screen.
                getView().startMain();
            }
        });
    }

    @Override
    public void messageSub(String userId) {
        // Sends the stored access token and Jd uid together with the logged-in userId and the app
        // tag.
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", BaseApplication.getAccessToken());
        params.put("uid", BaseApplication.getJdUid());
        params.put("userId", userId);
        params.put("appType", "LLJ");

        JdModel.messageSub(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is only passed to the base callback's handling.
                super.onResponse(response, id);
            }
        });
    }
}
