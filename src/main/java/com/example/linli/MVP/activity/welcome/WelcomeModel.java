/*
 * Sends the login as a POST form to the user-center login URL and hands the reply to the
 * presenter's callback. The form carries the credentials, the device manufacturer and model, and
 * fixed app fields. saveUserInfo keeps a user both on the application object and through ORMUtils.
 */
package com.example.linli.MVP.activity.welcome;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.tools.ORMUtils;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    public WelcomeModel(String className) {
        super(className);
    }

    @Override
    public void login(String mobile, String password, String identifier, BasePresenter<WelcomeContract.View>.MyStringCallBack callBack) {
        // Besides the caller's values, the form always sends an empty umToken, userType "0",
        // systemType "Android" and "LLJ" for both appType and appSign.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.login)
                .addParams("mobile", mobile)
                .addParams("password", password)
                .addParams("identifier", identifier)
                .addParams("vendor", DeviceUtils.getManufacturer())
                .addParams("model", DeviceUtils.getModel())
                .addParams("systemType", "Android")
                .addParams("umToken", "")
                .addParams("userType", "0")
                .addParams("appType", "LLJ")
                .addParams("appSign", "LLJ")
                .build()
                .execute(callBack);
    }

    @Override
    public void saveUserInfo(UserBean user) {
        // Sets the in-memory user first, then saves it through ORMUtils.
        BaseApplication.setUser(user);
        ORMUtils.saveUserInfo(user);
    }
}
