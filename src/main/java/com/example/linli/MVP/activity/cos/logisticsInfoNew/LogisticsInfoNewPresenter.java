/*
 * Requests an order's logistics through LogisticsInfoNewModel and turns the answer into a call on
 * the view. A parsed answer with state true delivers its data list, and one with state false shows
 * its message. An answer that cannot be parsed changes nothing beyond hiding the progress bar.
 */
package com.example.linli.MVP.activity.cos.logisticsInfoNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.cos.CosLogisticsListResponse;

import okhttp3.Call;

public class LogisticsInfoNewPresenter extends BasePresenter<LogisticsInfoNewContract.View> implements LogisticsInfoNewContract.Presenter{
    private LogisticsInfoNewModel mModel;

    public LogisticsInfoNewPresenter(String className) {
        mModel = new LogisticsInfoNewModel(className);
    }

    @Override
    public void queryOrderLogisticsInfo(String orderNo) {
        mModel.queryOrderLogisticsInfo(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosLogisticsListResponse orderInfoBean = BaseResult.parseToT(response, CosLogisticsListResponse.class);
                // A null parse result stops here quietly, after the progress bar has been hidden.
                if (orderInfoBean == null) {
                    return;
                }
                if (orderInfoBean.isState() == true) {
                    getView().setLogisticsListResponse(orderInfoBean.getData());
                } else {
                    getView().showMsg(orderInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On failure only the progress bar is hidden; the view gets no data, so its list
                // stays as it was.
                getView().hideProgressBar();
            }
        });
    }
}
