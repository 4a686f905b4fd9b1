/*
 * Passes the activity's save request to the model and turns the string reply into a message on the
 * view, switching screens only on success.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;

public class UpdateHousePresenter extends BasePresenter<UpdateHouseContract.View> implements UpdateHouseContract.Presenter {
    private UpdateHouseContract.Model mModel;

    public UpdateHousePresenter(String ClassName) {
        mModel = new UpdateHouseModel(ClassName);
    }

    @Override
    public void updatePowerByApp(SaveFaceRequest saveFaceRequest) {
        mModel.updatePowerByApp(saveFaceRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult dataBean = BaseResult.parseToT(response, BaseResult.class);
                // A null parse result ends here with no message shown.
                if (dataBean == null) {
                    return;
                }
                // A true state shows the success text and calls saveFaceIsTrue; a false state
                // shows the server's msg and stays on the page.
                if (dataBean.isState()) {
                    getView().showMsg("更新成功");
                    getView().saveFaceIsTrue();
                } else {
                    getView().showMsg(dataBean.getMsg());
                }

            }

        });
    }
}
