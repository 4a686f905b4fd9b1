/*
 * Sends the two settings requests as POSTs built by BaseModel, each naming the current user from
 * BaseApplication.getUser_2 with userType 0 and a fixed source value. The presenter's callback
 * receives each reply.
 */
package com.example.linli.MVP.activity.my.setting;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class SettingModel extends BaseModel implements SettingContract.Model {
    public SettingModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryUserSetting(BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack) {
        // The user is read again on each call, so the id and phone sent belong to whoever is
        // logged in at that moment.
        UserBean user_2 = BaseApplication.getUser_2();
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryUserSetting)
                .addParams("userType","0")
                .addParams("userId",user_2.getUserId())
                .addParams("mobile",user_2.getPhone())
                .addParams("source","LLJ")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateUserSetting(String type, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user_2 = BaseApplication.getUser_2();
        // Adds usersoundonoroff, which SettingActivity passes as "1" or "0" from the message
        // switch.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.updateUserSetting)
                .addParams("userType","0")
                .addParams("userId",user_2.getUserId())
                .addParams("mobile",user_2.getPhone())
                .addParams("source","LLJ")
                .addParams("usersoundonoroff",type)
                .build()
                .execute(myStringCallBack);
    }
}
