/*
 * Asks the model for one page of parking history and turns the raw reply into view updates. It
 * hides the progress bar, parses the response into SmartCarParkHistory, and shows the server's
 * message when the state flag is false. Otherwise it hands the record list to the view.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartCarParkHistory;

import okhttp3.Call;

public class ParkRecordPresenter extends BasePresenter<ParkRecordContract.View> implements ParkRecordContract.Presenter {
    private ParkRecordContract.Model mModel;

    public ParkRecordPresenter(String ClassName) {
        this.mModel = new ParkRecordModel(ClassName);
    }

    @Override
    public void queryParkHistory(int pageSize, int pageIndex) {
        mModel.queryParkHistory(pageSize, pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Stops once the view has detached, so a reply that arrives after the screen
                // closes touches nothing.
                if (getView() == null) return;
                if (!(getView() == null))
                    getView().hideProgressBar();

                SmartCarParkHistory parkHistory = BaseResult.parseToT(response, SmartCarParkHistory.class);
                // A null parse result ends here after the progress bar is hidden, and no message
                // reaches the view.
                if (parkHistory == null) return;
                if (!parkHistory.isState()) {
                    getView().showErrorMsg(parkHistory.getMsg());
                    return;
                }

                // The list may be null; showParkHisotry handles that by ending load-more.
                getView().showParkHisotry(parkHistory.getData());
            }
        });
    }
}
