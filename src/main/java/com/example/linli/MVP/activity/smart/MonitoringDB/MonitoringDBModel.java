/*
 * Sends the two POST requests for the clip screen through the base OkHttp builder and hands each
 * raw reply to the presenter's callback.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MonitoringDBResponse;

public class MonitoringDBModel extends BaseModel implements MonitoringDBContract.Model {
    public MonitoringDBModel(String activityClassName) {
        super(activityClassName);
    }

    @Override
    public void getMonitoringDBList(String id, String date, BasePresenter<MonitoringDBContract.View>.MyStringCallBack callback) {
        // The monitoring id and the yyyy-MM-dd date string are posted as parameters to
        // queryUrlByIdAndDate. The result arrives only through callback.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Monitoring.queryUrlByIdAndDate)
                .addParams("id",id)
                .addParams("date",date)
                .build()
                .execute(callback);
    }

    @Override
    public void getMonitoringDBPlayUrl(MonitoringDBResponse.DataBean item, BasePresenter<MonitoringDBContract.View>.MyStringCallBack callback) {
        // The playback URL is requested by the clip's id plus its start and end time, all read
        // from the list entry exactly as the server sent them.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Monitoring.getPlaybackURLs)
                .addParams("id",item.getId())
                .addParams("startTime",item.getStartTime())
                .addParams("endTime",item.getEndTime())
                .build()
                .execute(callback);

    }

}
