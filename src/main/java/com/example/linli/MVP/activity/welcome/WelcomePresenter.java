/*
 * Runs auto-login for the welcome screen. The model sends the request, and the callback parses the
 * reply into a LoginBean and copies its data into a new UserBean. That user is saved, along with
 * the current time as the token timestamp and any home list. Every path, failure or success, ends
 * in the view's startMain, so the splash screen always moves on.
 */
package com.example.linli.MVP.activity.welcome;

import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.LoginBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

import java.util.List;

import okhttp3.Call;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter, BasePresenter.DDStringCallBack {
    private WelcomeContract.Model mModel;

    public WelcomePresenter(String className) {
        mModel = new WelcomeModel(className);
    }

    public WelcomePresenter(String className, boolean showPb) {
        super(showPb);
        mModel = new WelcomeModel(className);
    }

    @Override
    public void login(String mobile, String password, String identifier) {
        // The callback keeps mobile from the enclosing call, because the login reply's data is not
        // used for the phone number.
        mModel.login(mobile, password, identifier, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs first, then the splash screen still moves on as if
                // no login was saved.
                super.onError(call, e, id);
                getView().startMain();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                LoginBean loginBean = BaseResult.parseToT(response, LoginBean.class);
                // A reply that fails to parse, has a false state or has no data is each treated as
                // a failed login and only moves on.
                if (loginBean == null) {
                    getView().startMain();
                    return;
                }
                if (!loginBean.isState()) {
                    getView().startMain();
                    return;
                }
                if (loginBean.getData() == null) {
                    getView().startMain();
                    return;
                }
                // Clears the current user before the new one is built and saved through the model.
                BaseApplication.setUser(null);
                UserBean user = new UserBean();
                user.setUserRealName(loginBean.getData().getUserRealName());
                user.setHeadImgUrl(loginBean.getData().getHeadImgUrl());
                user.setPayPassword(loginBean.getData().getPayPassword());
                user.setPhone(mobile);
                user.setSex(String.valueOf(loginBean.getData().getSex()));
                user.setUid(loginBean.getData().getUid());
                user.setUserId(loginBean.getData().getUserId());
                user.setUserName(loginBean.getData().getUserName());
                user.setIdentity(loginBean.getData().getIdentity());
                user.setMobileToken(loginBean.getData().getMobileToken());
                mModel.saveUserInfo(user);
                // Records when the token was obtained as epoch milliseconds taken right after the
                // save.
                DDSP.saveTokenTimestamp(TimeUtils.getNowMills());
                List<UserHomeBean.DataBean> homeList = loginBean.getData().getHomeInfo();
                // Only a non-empty home list sets the identity to "houseUser" and saves the list;
                // otherwise the identity is left unchanged.
                if (homeList != null && !homeList.isEmpty()) {
                    BaseApplication.setIdentity("houseUser");
                    AppTools.saveHomeList(homeList);
                }
                getView().startMain();
            }
        });
    }
}
