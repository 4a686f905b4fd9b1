/*
 * Connects the intercom view to its model. Each call sends a model request with a callback that
 * parses the JSON reply into a result object and then updates the view: the list query passes the
 * device data to setIntercomInfoList, and the door request turns the result state into a success
 * or failure status. A reply that cannot be parsed, or that reports a failed state, ends that
 * callback with no further change to the view.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.example.linli.tools.Constants;

import okhttp3.Call;
import okhttp3.Request;

public class MainSmartTalkBackPresenter extends BasePresenter<MainSmartTalkBackContract.View> implements MainSmartTalkBackContract.Presenter {


    private MainSmartTalkBackContract.Model mModel;

    public MainSmartTalkBackPresenter(String className) {
        mModel = new MainSmartTalkBackModel(className);
    }

    @Override
    public void openZZWDevice(String id, String sn) {
        // The callback runs when the request has finished, so getView must still return the
        // attached view at that time.
        mModel.openZZWDevice(id, sn, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On a network error the progress is hidden and the failure status is shown.
                getView().hideOpenDoorProgressBar(false);
                getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
            }

            @Override
            public void onBefore(Request request, int i) {
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);

                // If parsing fails, the callback stops here, after the general progress bar was
                // hidden but before the open-door status changes.
                if (result == null)
                    return;
                getView().hideOpenDoorProgressBar(false);
                // The state flag alone picks the status; the reply's message is not read.
                if (result.isState()) {
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);
                } else {
                    getView().showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                }
            }
        });
    }

    @Override
    public void queryIntercomInfo() {
        mModel.queryIntercomInfo(new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MyTalkBackZZWResponse zzwResponse =
                        BaseResult.parseToT(response, MyTalkBackZZWResponse.class);
                // A failed or unparsable reply leaves the device set untouched, so a later tap on
                // the key button reports that there is no permission.
                if (zzwResponse == null || !zzwResponse.isState())
                    return;
                getView().setIntercomInfoList(zzwResponse.getData());
            }
        });
    }


}
