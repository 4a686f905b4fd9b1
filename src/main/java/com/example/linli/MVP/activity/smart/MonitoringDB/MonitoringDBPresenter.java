/*
 * Requests go out through a MonitoringDBModel built with the activity's class name. Each reply
 * returns in an anonymous MyStringCallBack that parses it with BaseResult.parseToT and checks
 * isState before touching the view. A list reply with state true replaces the displayed list. A
 * play reply with state true passes its data string to playVideo.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MonitoringDBResponse;

import okhttp3.Call;

/**
 * Turns replies into view calls. A failed list request or an unparsable reply leaves the view as
 * it was.
 */
public class MonitoringDBPresenter extends BasePresenter<MonitoringDBContract.View> implements MonitoringDBContract.Presenter {

    private MonitoringDBContract.Model mModel;

    public MonitoringDBPresenter(String activityClassName) {
        mModel = new MonitoringDBModel(activityClassName);
    }

    @Override
    public void getMonitoringDBList(String id, String date) {
        mModel.getMonitoringDBList(id, date, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so a null parse or a false state
                // still clears it.
                getView().hideProgressBar();
                MonitoringDBResponse monitoringDBResponse = BaseResult.parseToT(response, MonitoringDBResponse.class);
                if (monitoringDBResponse == null) return;
                if (monitoringDBResponse.isState()){
                    getView().setMonitoringDBList(monitoringDBResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error only hides the progress bar; the view gets no message.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getMonitoringDBPlayUrl(MonitoringDBResponse.DataBean item) {
        mModel.getMonitoringDBPlayUrl(item, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // The data string of DataStringBean is what the view receives as the play URL.
                DataStringBean o = BaseResult.parseToT(response, DataStringBean.class);
                if (o == null) return;
                if (!o.isState()) return;

                getView().playVideo(o.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Error handling for the play request is left to MyStringCallBack's default.
                super.onError(call, e, id);
            }
        });
    }
}
