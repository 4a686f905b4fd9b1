/*
 * Sends the three hobby requests as POSTs built by initBaseOkHttpPOST: the tag list with no
 * parameters, the chosen tags under "hobbyIds", and a new tag under "hobbyName". Each reply goes
 * straight to the callback the presenter supplies. The only state is the class name handed to
 * BaseModel.
 */
package com.example.linli.MVP.activity.my.userHobby;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class UserHobbyModel extends BaseModel implements UserHobbyContract.Model {
    public UserHobbyModel(String className) {
        super(className);
    }

    @Override
    public void queryHobbyList(BasePresenter<UserHobbyContract.View>.MyStringCallBack mMyStringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.UserCenter.queryHobbyList).build().execute(mMyStringCallBack);
    }

    @Override
    public void addUserhobby(String hobbyIds, BasePresenter<UserHobbyContract.View>.MyStringCallBack mMyStringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.UserCenter.addUserhobby).addParams("hobbyIds",hobbyIds).build().execute(mMyStringCallBack);
    }

    @Override
    public void addHobby(String hobbyName, BasePresenter<UserHobbyContract.View>.MyStringCallBack mMyStringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.UserCenter.addHobby).addParams("hobbyName",hobbyName).build().execute(mMyStringCallBack);
    }
}
