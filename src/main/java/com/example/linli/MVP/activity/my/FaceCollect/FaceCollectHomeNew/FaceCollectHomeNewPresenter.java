/*
 * Connects the screen to the model. queryAppFaceInfo issues the request, parses the response text
 * into FaceCollectNewResponse, and then sends either the data or the server's message to the view.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.FaceCollectNewResponse;

import okhttp3.Call;

public class FaceCollectHomeNewPresenter extends BasePresenter<FaceCollectHomeNewContract.View> implements FaceCollectHomeNewContract.Presenter {
    private FaceCollectHomeNewContract.Model mModel;

    public FaceCollectHomeNewPresenter(String className) {
        mModel = new FaceCollectHomeNewModel(className);
    }

    @Override
    public void queryAppFaceInfo() {
        mModel.queryAppFaceInfo(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }

            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                // The progress bar is hidden before parsing, so it closes even when parsing fails
                // or the state flag is false.
                getView().hideProgressBar();
                FaceCollectNewResponse faceCollectNewResponse = BaseResult.parseToT(response, FaceCollectNewResponse.class);
                // A response that cannot be parsed is dropped, and the view shows no data or error
                // message.
                if(faceCollectNewResponse == null)return;
                if(faceCollectNewResponse.isState()){
                    // A true state flag means the data bean is passed to showFaceInfo. Otherwise
                    // the server's message goes to showErrorMsg.
                    getView().showFaceInfo(faceCollectNewResponse.getData());
                }else{
                    getView().showErrorMsg(faceCollectNewResponse.getMsg());
                }
            }
        });
    }
}
