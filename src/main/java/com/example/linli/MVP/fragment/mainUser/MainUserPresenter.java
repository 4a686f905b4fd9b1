/*
 * Turns the fragment's requests into model calls and parses each JSON reply with
 * BaseResult.parseToT before handing it to the view. Both callbacks follow the same order: drop
 * the reply if the view is gone or the parse gives null, show the message when state is false, and
 * otherwise pass the data on.
 */
package com.example.linli.MVP.fragment.mainUser;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

import okhttp3.Call;

public class MainUserPresenter extends BasePresenter<MainUserContract.View> implements MainUserContract.Presenter {
    private MainUserContract.Model mModel;

    public MainUserPresenter(String className) {
        mModel = new MainUserModel(className);
    }

    public MainUserPresenter(String className, boolean hasDialog) {
        super(hasDialog);
        mModel = new MainUserModel(className);
    }

    @Override
    public void queryUserInfo() {
        mModel.queryUserInfo(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The view may have detached while the request ran; if so, the reply is dropped.
                if (getView() == null) return;
                UserInfoResponse data = BaseResult.parseToT(response, UserInfoResponse.class);
                // When parseToT yields null, nothing reaches the view.
                if (data == null) return;
                if (!data.isState()) {
                    // Concatenating with an empty string shows a null message as the word null
                    // instead of passing null on.
                    getView().showErrorMsg("" + data.getMsg());
                    return;
                }
                // Reaches MainUserFragment.setUserInfo, which only stores the data.
                getView().setUserInfo(data.getData());
            }
        });
    }

    @Override
    public void findLichangByProperty(String id, String state, String userId) {
        mModel.findLichangByProperty(id, state, userId, new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                // BasePresenter's own onResponse runs first here, unlike in queryUserInfo.
                super.onResponse(body, id);
                if (getView() == null) return;
                // data is the address of the property's online service page.
                DataStringBean bean = BaseResult.parseToT(body, DataStringBean.class);
                if (bean == null) return;
                if (!bean.isState()) {
                    // Passed unchanged, so a null message reaches showErrorMsg as null.
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                // The address goes to setFindLichangByProperty, which opens it in WebActivity.
                getView().setFindLichangByProperty(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
