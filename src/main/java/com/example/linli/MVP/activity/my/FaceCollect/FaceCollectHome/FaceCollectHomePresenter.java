/*
 * Connects the home screen to its model. Each query passes a callback that parses the response
 * into FaceCollectResponse. Data from a successful response goes to the matching view method, and
 * a failed one goes to showErrorMsg. Network errors go to the base callback's onError.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.FaceCollectResponse;

import okhttp3.Call;

public class FaceCollectHomePresenter extends BasePresenter<FaceCollectHomeContract.View> implements FaceCollectHomeContract.Presenter {
    private FaceCollectHomeContract.Model mModel;
    public FaceCollectHomePresenter(String className) {
        mModel = new FaceCollectHomeModel(className);
    }


    @Override
    public void queryAppFaceInfo() {
        mModel.queryAppFaceInfo(new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                // If the response cannot be parsed, it returns and the view is not told.
                FaceCollectResponse baseResult = BaseResult.parseToT(response, FaceCollectResponse.class);
                if (baseResult == null) {
                    return;
                }
                // isState marks success; otherwise the server's message is shown.
                if (baseResult.isState()) {
                    getView().showFaceInfo(baseResult.getData());
                } else {
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void queryAppOtherFaceInfo() {
        // Only the member query shows the progress bar.
        getView().showProgressBar();
        mModel.queryAppOtherFaceInfo(new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                // The bar is hidden before parsing, so it also goes away when the parse returns
                // null.
                getView().hideProgressBar();
                FaceCollectResponse baseResult = BaseResult.parseToT(response, FaceCollectResponse.class);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    getView().showOtherFaceInfo(baseResult.getData());
                } else {
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
