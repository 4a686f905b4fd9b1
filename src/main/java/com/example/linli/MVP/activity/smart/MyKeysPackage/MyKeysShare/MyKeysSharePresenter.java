/*
 * Connects the key-share view to its model. Each presenter method starts a model request and
 * supplies a callback that hides the progress bar, parses the JSON reply and passes the result to
 * the view. The two requests handle an unparsable reply and a failed state differently.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyKayShareInfoResponse;

import okhttp3.Call;

public class MyKeysSharePresenter extends BasePresenter<MyKeysShareContract.View> implements MyKeysShareContract.Presenter {

    private MyKeysShareContract.Model mModel;

    public MyKeysSharePresenter(String ClassName) {
        mModel = new MyKeysShareModel(ClassName);
    }

    @Override
    public void addShareRecord(AddShareRecordRequest request) {
        // The anonymous callback is an inner class of this presenter, which is what lets it reach
        // getView.
        mModel.addShareRecord(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null result means the reply could not be parsed into the response type; the
                // view then gets a fixed error text instead of a result.
                MyKayShareInfoResponse result = BaseResult.parseToT(response, MyKayShareInfoResponse.class);
                if (result == null){
                    getView().showErrorMsg("数据解析错误");
                    return;
                };

                // The state flag is passed on unchanged, so the view decides what to do on failure
                // and can show msg.
                getView().setShareResponser(result.isState(), result.getData(), result.getMsg());
            }
        });
    }

    @Override
    public void queryTempCars() {
        mModel.queryTempCars(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                // Here an unparsable reply is dropped with no message, while a parsed reply with a
                // false state shows the server's msg.
                if (dataStringBean == null) return;
                if (!dataStringBean.isState()){
                    getView().showErrorMsg(dataStringBean.getMsg());
                    return;
                }
                // On success the data field goes to the view as a raw string.
                getView().queryCardList(dataStringBean.getData());

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the progress bar is hidden here; super.onError is not called in this
                // callback.
                getView().hideProgressBar();
            }
        });
    }
}
