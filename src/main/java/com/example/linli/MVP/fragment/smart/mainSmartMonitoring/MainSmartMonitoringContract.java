/*
 * Groups the interfaces for the camera list screen: the presenter starts the list and preview
 * requests, the model sends them, and the view gets the parsed rows, a failure signal or a preview
 * address.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.MonitoringBean;

import java.util.List;

public class MainSmartMonitoringContract {

    public interface View extends BaseView {

        void onRefreshError();

        void setMonitoringList(List<MonitoringBean> monitoringList);

        void showPreviewURL(String previewURL);
    }

    public interface Presenter {

        void getMonitoringList();

        void getPreviewURLs(String cameraId);
    }

    public interface Model {

        /**
         * Model methods return nothing; results reach the presenter only through the passed
         * callback.
         */
        void getMonitoringList(BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack);

        void getPreviewURLs(String cameraId, BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack);

    }
}
