/*
 * Connects the view to the model. Each action creates a MyStringCallBack whose onResponse hides
 * the progress bar, parses the JSON and reports back to the view. Queries feed the list, while
 * updates show a result message and then reload the list.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

import okhttp3.Call;

public class KeyPasswordSetPresenter extends BasePresenter<KeyPasswordSetContract.View> implements KeyPasswordSetContract.Presenter {

    private KeyPasswordSetContract.Model mModel;

    public KeyPasswordSetPresenter(String viewName) {
        // The model is built once here from the view name and reused for every request.
        mModel = new KeyPasswordSetModel(viewName);
    }

    @Override
    public void queryPropertyMsg() {
        mModel.queryPropertyMsg(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PropertyMsgResponse baseResult = BaseResult.parseToT(response, PropertyMsgResponse.class);
                // An unparseable query response ends silently, and the list keeps its previous
                // data.
                if (baseResult == null) return;
                // On a false state only the server's message is shown, and the adapter is not
                // touched.
                if (baseResult.isState()) {
                    getView().setPropertyMsgs(baseResult.getData());
                } else getView().showMsg(baseResult.getMsg());
            }
        });
    }

    @Override
    public void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean data) {
        mModel.updateOpenPasswordAndMobile(data, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // Unlike the query, a failed parse here is reported as a failed save, and the list
                // is still reloaded.
                if (baseResult == null) {
                    getView().showMsg("保存失败");
                    getView().refreshData();
                    return;
                }
                if (baseResult.isState()) {
                    getView().showMsg("保存成功");
                } else getView().showMsg(baseResult.getMsg());
                // Success and server-side failure both reload, so row values are replaced by what
                // the server returns.
                getView().refreshData();
            }
        });
    }

}
