/*
 * Requests a page of payment history through the model and turns the response into a call on the
 * view: the records, an error message, or nothing.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPayHistory;

import okhttp3.Call;

public class PaymentRecordPresenter extends BasePresenter<PaymentRecordContract.View> implements PaymentRecordContract.Presenter {

    private PaymentRecordContract.Model mModel;

    public PaymentRecordPresenter(String type) {
        mModel = new PaymentRecordModel(type);
    }


    @Override
    public void queryPayHistory(int pageNum, int pageIndex) {
        mModel.queryPayHistory(pageNum, pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the response
                // fails to parse or reports failure.
                if (getView() != null) {
                    getView().hideProgressBar();
                }
                SmartCarPayHistory historyData = BaseResult.parseToT(response, SmartCarPayHistory.class);
                // A response that does not parse, or a view that has detached in the meantime,
                // stops here without calling the view.
                if (null == historyData || getView() == null) {
                    return;
                }
                if (!historyData.isState()) {
                    getView().showErrorMsg(historyData.getMsg());
                    return;
                }
                // The data list may be null here, which the fragment treats as the end of paging.
                getView().showHistoryData(historyData.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors go only to the base callback; the view receives no showHistoryData call.
                super.onError(call, e, id);
            }
        });

    }
}
