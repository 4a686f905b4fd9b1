/*
 * Groups the three roles of the clip-list screen. View receives the clip list and a play URL.
 * Model issues the list and play-URL requests with a caller's callback. Presenter exposes the same
 * two requests without one and supplies its own callback.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MonitoringDBResponse;

import java.util.List;

public class MonitoringDBContract {
    public interface View extends BaseView {

        void setMonitoringDBList(List<MonitoringDBResponse.DataBean> data);

        void playVideo(String data);
    }
    public interface Model {
        void getMonitoringDBList(String id,String date,BasePresenter<View>.MyStringCallBack callback);

        void getMonitoringDBPlayUrl(MonitoringDBResponse.DataBean item, BasePresenter<View>.MyStringCallBack callback);
    }
    public interface Presenter {
        void getMonitoringDBList(String id,String date);

        void getMonitoringDBPlayUrl(MonitoringDBResponse.DataBean item);
    }
}
