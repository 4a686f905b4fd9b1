/*
 * Turns each contract request into one HTTP call built from the base model's GET or POST builders.
 * Each call targets a fixed endpoint in UrlStore and passes the presenter's callback straight to
 * execute. Nothing is parsed here, so replies reach the callback unchanged. deleteUserData is the
 * only method that makes no network request; it clears locally stored user data instead.
 */
package com.example.linli.MVP.activity.my.userInfo;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.ORMUtils;

import java.io.File;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    public UserInfoModel(String serverUrl) {
        super(serverUrl);
    }

    @Override
    public void queryUserInfo(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryUserInfo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updatePersonInfo(String userId, String type, String value, BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        // Maps type to the form field name: "1" gives name, "2" gives sex, "3" gives shopAddress.
        // For example, type "2" with value "1" posts sex=1. Any other type matches no case, keeps
        // the initial key, and the request is still sent.
        String key = "";
        switch (type) {
            case "1" :
                key = "name";
                break;
            case "2" :
                key = "sex";
                break;
            case "3" :
                key = "shopAddress";
                break;
        }
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.updatePersonInfo)
                .addParams(key, value)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void uploadPerionPhoto(String userId, String portraitPath, BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        // The upload name is the text after the last slash, so "/storage/pics/me.jpg" gives
        // "me.jpg". A path with no slash is used whole.
        String paths[] = portraitPath.split("/");
        String fileName = paths[paths.length - 1];

        File file = new File(portraitPath);
        // The file is sent under the part name mFile, together with the derived file name.
        initBaseOkHttpPOST()
                .addFile("mFile", fileName, file)
                .url(UrlStore.UserCenter.uploadPerionPhoto)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.logout)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void deleteUserData() {
        ORMUtils.clearUserInfo();
    }

    @Override
    public void queryRecommendCode(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        // This is the only request in this class sent as GET; all the others use POST.
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.queryRecommendCode)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateBirthdate(String birthdate, BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {

        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.updateBirthdate)
                .addParams("birthdate", birthdate)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryUserPrivateHobby(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryUserPrivateHobby)
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack) {
        // ruleType is fixed to "2" for this endpoint, and callers cannot change it.
        initBaseOkHttpPOST().url(UrlStore.Market.updateMarketIntegralSurvey)
                .addParams("ruleType","2")
                .build()
                .execute(myStringCallBack);
    }
}
