/*
 * Passes the activity's requests to the model and handles their callbacks. A record response is
 * parsed into SuperOpenRecordInfoResponse and handed to the view only when its state flag is true.
 * Responses to ad reports are otherwise ignored, apart from hiding the progress bar.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;

import okhttp3.Call;

public class IotMessageInfoPresenter extends BasePresenter<IotMessageInfoContract.View> implements IotMessageInfoContract.Presenter {
    private IotMessageInfoContract.Model mModel;

    public IotMessageInfoPresenter(String className) {
        // Creates its model once, using the screen name it was given, and uses that model for
        // every request.
        mModel = new IotMessageInfoModel(className);
    }

    @Override
    public void queryAppOpenRecord(String id) {
        mModel.queryAppOpenRecord(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hides the progress bar before parsing, so it is hidden even when parsing fails.
                getView().hideProgressBar();
                SuperOpenRecordInfoResponse mResponse = BaseResult.parseToT(response, SuperOpenRecordInfoResponse.class);
                // A response that cannot be parsed is dropped silently, with no message shown.
                if (mResponse == null) {
                    return;
                }
                // A false state flag shows the server's message instead of the record; the
                // empty-string prefix turns a null message into the text "null".
                if (!mResponse.isState()) {
                    getView().showErrorMsg("" + mResponse.getMsg());
                    return;
                }
                getView().showIotMessageInfoResponse(mResponse);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type) {
        mModel.addPalyAndConsumptionByApp(putOfRecordId, type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The result of an ad report is not inspected; success and error both just hide
                // the progress bar.
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }
}
