/*
 * Turns each view action into a model request with an anonymous MyStringCallBack. That callback
 * parses the JSON reply into BaseResult or a subtype and shows the server's message when state is
 * false. On success it either hands the record to the view or asks the view to refresh. Only the
 * query path hides the progress bar, on both success and error; the two update paths leave it
 * alone.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyKayShareInfoResponse;

import okhttp3.Call;

public class MyKeysShareInfoPresenter extends BasePresenter<MyKeysShareInfoContract.View> implements MyKeysShareInfoContract.Presenter {
    private MyKeysShareInfoContract.Model mModel;

    /**
     * One model is built with the URL and reused for every request from this presenter.
     */
    public MyKeysShareInfoPresenter(String url) {
        super();
        mModel = new MyKeysShareInfoModel(url);
    }

    @Override
    public void queryInvite(String startTime, String sharedKeyId) {
        mModel.queryInvite(startTime, sharedKeyId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Hiding the bar on error as well keeps the spinner from staying up after a failed
                // request.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null parse result is reported as 数据解析错误 (data parse error) and nothing reaches
                // the view.
                MyKayShareInfoResponse parseToT = BaseResult.parseToT(response, MyKayShareInfoResponse.class);
                if (parseToT == null) {
                    getView().showErrorMsg("数据解析错误");
                    return;
                }
                // A false state means the server rejected the request, and its msg is shown as it
                // stands.
                if (!parseToT.isState()) {
                    getView().showErrorMsg(parseToT.getMsg());
                    return;
                }
                // Only a reply that parsed and has state true delivers the bean to the view.
                getView().setMyKayShareInfoBean(parseToT.getData());
            }
        });
    }

    @Override
    public void updateShareReocrd(MyKayShareInfoBean myKayShareInfoBean, int useState) {
        mModel.updateShareReocrd(myKayShareInfoBean, useState, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // Here an unparseable reply returns with no message, unlike queryInvite.
                if (baseResult == null) return;
                if (!baseResult.isState()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                // Success is reported through showErrorMsg with 操作成功 ("operation succeeded").
                // notifyAdapter then tells the view to refresh.
                getView().showErrorMsg("操作成功");
                getView().notifyAdapter();
            }
        });
    }

    @Override
    public void operateVisitorAuth(MyKayShareInfoBean myKayShareInfoBean, int type) {
        // Handles the reply the same way as updateShareReocrd: a silent return on a parse failure,
        // the server message on rejection, and the success message followed by notifyAdapter.
        mModel.operateVisitorAuth(myKayShareInfoBean, type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) return;
                if (!baseResult.isState()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().showErrorMsg("操作成功");
                getView().notifyAdapter();
            }
        });
    }


}
