/*
 * Sends the two camera requests as POST calls built by the base model. Each response goes unparsed
 * to the caller's callback.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MainSmartMonitoringModel extends BaseModel implements MainSmartMonitoringContract.Model {

    public MainSmartMonitoringModel(String className) {
        super(className);
    }

    @Override
    public void getMonitoringList(BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack) {
        // With no home detail loaded, no request is sent and the callback never fires, so a
        // spinning refresh would not stop. The fragment checks this before every list request.
        if (BaseApplication.getHomeDetailBean() != null)
            initBaseOkHttpPOST()
                    .url(UrlStore.Smart.Monitoring.queryCrameraByHid)
                    .addParams("hid", BaseApplication.getHomeDetailBean().getHouseId())
                    .addParams("userType", "1")
                    .build()
                    .execute(myStringCallBack);
    }

    @Override
    public void getPreviewURLs(String cameraId, BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the camera id taken from the tapped list row as the id parameter.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Monitoring.getPreviewURLs)
                .addParams("id", cameraId)
                .build()
                .execute(myStringCallBack);
    }
}
