/*
 * Presenter that fetches one page of call records through the model and hands the parsed result to
 * the view. It owns the model, which is created with the caller's class name.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.CallRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

import okhttp3.Call;

public class CallRecordsPresenter extends BasePresenter<CallRecordsContract.View> implements CallRecordsContract.Presenter {
    private CallRecordsContract.Model mModel;

    public CallRecordsPresenter(String className) {
        this.mModel = new CallRecordsModel(className);
    }

    @Override
    public void queryCallRecord(int pageIndex) {
        // The anonymous callback runs when the request finishes. In onError it only calls the base
        // handling and does not update the list.
        mModel.queryCallRecord(pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when parsing
                // fails.
                getView().hideProgressBar();
                CallRecordsResponse callRecordsResponse = BaseResult.parseToT(response, CallRecordsResponse.class);
                // An unparseable response returns without calling the view, so the list keeps its
                // current data.
                if (callRecordsResponse == null){
                    return;
                }
                // A false state shows the server message and passes null, which makes the fragment
                // empty its list.
                if (!callRecordsResponse.isState()){
                    getView().showErrorMsg(callRecordsResponse.getMsg());
                    getView().setCallRecordsList(null);
                    return;
                }
                getView().setCallRecordsList(callRecordsResponse);
            }
        });
    }
}
