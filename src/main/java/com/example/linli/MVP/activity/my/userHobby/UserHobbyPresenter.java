/*
 * Drives the hobby screen by calling the model and turning each JSON reply into view updates.
 * Every reply handler calls super.onResponse and hides the progress bar before parsing; a null
 * parse result means the reply could not be used. Saving the selection or creating a tag posts the
 * string "userHobby" on EventBus, which UserInfoActivity listens for to reload its profile and tag
 * count. Errors go only to the base callback.
 */
package com.example.linli.MVP.activity.my.userHobby;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.UserHobbyInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.UserHobbyListResponse;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UserHobbyPresenter extends BasePresenter<UserHobbyContract.View> implements UserHobbyContract.Presenter {

    private UserHobbyContract.Model mModel;

    public UserHobbyPresenter(String className) {
        mModel = new UserHobbyModel(className);
    }

    @Override
    public void queryHobbyList() {
        mModel.queryHobbyList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserHobbyListResponse userHobbyListResponse = UserHobbyListResponse.parseToT(response, UserHobbyListResponse.class);
                // A null parse or a failed state still yields an empty list, so the view still
                // appends its placeholder and the custom-tag entry stays reachable.
                if (userHobbyListResponse == null)
                    getView().showUserHobbyList(new ArrayList<>());
                else if (userHobbyListResponse.isState())
                    getView().showUserHobbyList(userHobbyListResponse.getData());
                else {
                    getView().showMsg(userHobbyListResponse.getMsg());
                    getView().showUserHobbyList(new ArrayList<>());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addUserhobby(String hobbyIds) {
        mModel.addUserhobby(hobbyIds, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // An unparseable reply ends here without a message; the screen stays open with the
                // selection intact.
                if (baseResult == null)
                    return;
                else if (baseResult.isState()) {
                    // On success the user is told, the profile screen is notified through the
                    // event, and back() leaves this screen.
                    getView().showMsg("添加成功");
                    EventBus.getDefault().post("userHobby");
                    getView().back();
                } else
                    getView().showMsg(baseResult.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addHobby(String hobbyName) {
        mModel.addHobby(hobbyName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserHobbyInfoResponse userHobbyInfoResponse = UserHobbyInfoResponse.parseToT(response, UserHobbyInfoResponse.class);
                if (userHobbyInfoResponse == null)
                    return;
                else if (userHobbyInfoResponse.isState()) {
                    // The event is posted even though this screen stays open, so the profile's tag
                    // count refreshes now; the returned tag then goes to addUserHobby, which marks
                    // it selected.
                    EventBus.getDefault().post("userHobby");
                    getView().addUserHobby(userHobbyInfoResponse.getData());
                } else
                    getView().showMsg(userHobbyInfoResponse.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
