/*
 * Connects the intercom view to its model. queryIntercomInfo parses the reply and, on success,
 * hands the data list to the view's setIntercomInfoList. openDoor shows the opening indicator
 * before the request, then switches it to success or failure from the reply's state or on a
 * network error. Every callback reaches the view through getView.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.example.linli.tools.Constants;
import com.example.linli.tools.KprogresshudUtils;

import okhttp3.Call;
import okhttp3.Request;

public class MyTalkBackPresenter extends BasePresenter<MyTalkBackContract.View>
        implements MyTalkBackContract.Presenter {
    /**
     * Created in the constructor with the same class name the activity passes in.
     */
    private MyTalkBackContract.Model mModel;

    public MyTalkBackPresenter(String className) {
        mModel = new MyTalkBackModel(className);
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
                // Hidden before parsing, so the bar clears even when the reply cannot be parsed.
                getView().hideProgressBar();

                MyTalkBackZZWResponse baseResult = BaseResult.parseToT(response, MyTalkBackZZWResponse.class);
                // An unparsable reply is ignored without any message to the user.
                if (baseResult == null)
                    return;
                if (!baseResult.isState()) {
                    // A reply whose state is false shows the server message and leaves the list
                    // unchanged.
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }

                getView().setIntercomInfoList(baseResult.getData());
            }
        });
    }

    @Override
    public void openDoor(String communityId, String doorPassCode) {
        mModel.openDoor(communityId, doorPassCode, new MyStringCallBack() {

            @Override
            public void onBefore(Request request, int id) {
                // onBefore runs before the request is sent, so the opening status appears at once.
                KprogresshudUtils.showOpeningDoor(getView().getContext(), Constants.OpenDoor.STATUS_OPENING);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideOpenDoorProgressBar(false);
                KprogresshudUtils.showOpeningDoor(getView().getContext(), Constants.OpenDoor.STATUS_OPEN_FAIL);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar(false);

                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // An unparsable reply returns after hiding the bars, so no success or failure
                // status is shown.
                if (baseResult == null)
                    return;
                if (baseResult.isState())
                    KprogresshudUtils.showOpeningDoor(getView().getContext(), Constants.OpenDoor.STATUS_OPEN_SUCCESS);
                else
                    KprogresshudUtils.showOpeningDoor(getView().getContext(), Constants.OpenDoor.STATUS_OPEN_FAIL);
            }
        });
    }
}
