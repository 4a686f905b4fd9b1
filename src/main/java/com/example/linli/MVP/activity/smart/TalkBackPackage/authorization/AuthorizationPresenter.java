/*
 * Presenter that forwards a visitor request to the model and turns the reply into a message. A
 * reply with no parsed result shows an error text. A true state shows success and closes the
 * screen, and any other state shows the server's message.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;

import okhttp3.Call;

public class AuthorizationPresenter extends BasePresenter<AuthorizationContract.View> implements AuthorizationContract.Presenter {
    private AuthorizationContract.Model mModel;

    public AuthorizationPresenter(String classname) {
        mModel = new AuthorizationModel(classname);
    }

    @Override
    public void createVisitorAuth(AddShareRecordRequest request) {
        mModel.createVisitorAuth(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors are left entirely to the base callback.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A null parse result is treated as a failure.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().showMsg("授权异常");
                } else {
                    if (result.isState()) {
                        getView().showMsg("授权成功");
                        // The screen closes only on success; after a refusal, the user stays on it
                        // and can pick again.
                        getView().back();
                    } else {
                        getView().showMsg(result.getMsg());
                    }
                }
            }
        });
    }
}
