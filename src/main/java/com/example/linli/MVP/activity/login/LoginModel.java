/*
 * Sends the login request and stores the logged-in user. login posts the credentials, the device
 * manufacturer and model, fixed platform and app tags and BaseApplication's push token to the
 * login URL, then hands the response to the presenter's callback. saveUserInfo puts the user and
 * its uid into BaseApplication and then persists the user through ORMUtils.
 */
package com.example.linli.MVP.activity.login;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.tools.ORMUtils;

public class LoginModel extends BaseModel implements LoginContract.Model {


    public LoginModel(String TAG) {
        super(TAG);
    }

    @Override
    public void login(String strAccount, String strPassword, String identifier, BasePresenter<LoginContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.login)
                .addParams("mobile", strAccount)
                .addParams("password", strPassword)
                .addParams("identifier", identifier)
                .addParams("vendor", DeviceUtils.getManufacturer())
                .addParams("model", DeviceUtils.getModel())
                .addParams("systemType", "Android")
                .addParams("umToken", BaseApplication.getUmToken())
                .addParams("userType", "0")
                .addParams("appType", "LLJ")
                .addParams("appSign", "LLJ")
                .build()
                .execute(callBack);
    }

    @Override
    public void saveUserInfo(UserBean userBean) {
        BaseApplication.setUser(userBean);
        BaseApplication.setUid(userBean.getUid());
        ORMUtils.saveUserInfo(userBean);
    }
}
