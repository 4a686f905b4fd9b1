/*
 * Runs the face deletion: it passes the ids to the model and turns the server reply into view
 * calls.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;

/**
 * 功能描述：人员详情
 */

public class PeopleDetailsPresenter extends BasePresenter<PeopleDetailsContract.View> implements PeopleDetailsContract.Presenter {

    private PeopleDetailsContract.Model mModel;

    public PeopleDetailsPresenter(String className) {
        mModel = new PeopleDetailsModel(className);
    }

    @Override
    public void deleteFaceByApp(String ids) {
        mModel.deleteFaceByApp(ids, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing so it clears whatever the reply says;
                // a true state shows a success message and then calls saveFaceIsTrue, a false
                // state shows the server's message.
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("删除成功");
                        getView().saveFaceIsTrue();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
