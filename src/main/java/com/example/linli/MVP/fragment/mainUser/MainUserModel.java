/*
 * Sends the user-tab screen's two POST requests through BaseModel's request builder and passes
 * each raw response to the presenter's callback.
 */
package com.example.linli.MVP.fragment.mainUser;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MainUserModel extends BaseModel implements MainUserContract.Model {

    public MainUserModel(String className) {
        super(className);
    }

    @Override
    public void queryUserInfo(BasePresenter<MainUserContract.View>.MyStringCallBack myStringCallBack) {
        // Only the URL is set here; anything else the request carries comes from
        // initBaseOkHttpPOST.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryUserInfo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void findLichangByProperty(String id, String state, String userId, BasePresenter<MainUserContract.View>.MyStringCallBack myStringCallBack) {
        // id, state and userId are not sent. getHomeDetailBean and getUser_2 are dereferenced
        // directly, so both must be set; MainUserFragment checks the user before calling.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.findLichangByProperty)
                .addParams("propertyId",BaseApplication.getHomeDetailBean().getPropertyId())
                .addParams("customerId", BaseApplication.getUser_2().getUserId())
                .addParams("basePath", BaseApplication.getWyUrl())
                .build()
                .execute(myStringCallBack);
    }
}
