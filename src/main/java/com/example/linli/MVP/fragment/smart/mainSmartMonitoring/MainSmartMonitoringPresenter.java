/*
 * Runs the camera list and preview address requests through the model and turns each JSON reply
 * into a view call. Both callbacks parse with GsonUtils and branch on the reply's state flag. For
 * the list, every outcome ends the fragment's refresh, either directly or through
 * setMonitoringList. For the preview, only a parsed reply reaches the view.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.bean.MonitoringBean;
import com.example.linli.okhttp3.entity.responseBody.MonitoringListResponse;
import com.example.linli.tools.GsonUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class MainSmartMonitoringPresenter extends BasePresenter<MainSmartMonitoringContract.View> implements MainSmartMonitoringContract.Presenter, BasePresenter.DDStringCallBack {

    private MainSmartMonitoringContract.Model mModel;

    public MainSmartMonitoringPresenter(String className) {
        mModel = new MainSmartMonitoringModel(className);
    }

    @Override
    public void getMonitoringList() {
        // The list request runs with the dialog switched off; the fragment shows progress through
        // its refresh layout.
        setDialogShow(false);
        mModel.getMonitoringList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                MonitoringListResponse monitoringListResponse = GsonUtils.getInstance().fromJson(response,MonitoringListResponse.class);
                if(monitoringListResponse!=null){
                    if(monitoringListResponse.isState()){
                        // onRefreshError is called here only to stop the refresh animation before
                        // the rows are set.
                        getView().onRefreshError();
                        getView().setMonitoringList(monitoringListResponse.getData());
                    }else {
                        // A false state shows an empty list. That stops the refresh and makes
                        // initViews fetch again on the next show.
                        getView().setMonitoringList(new ArrayList<MonitoringBean>());
                    }
                }else
                    getView().onRefreshError();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Runs after the base error handling, so a failed request still ends the pull-down
                // refresh.
                getView().onRefreshError();
            }
        });
    }

    @Override
    public void getPreviewURLs(String cameraId) {
        mModel.getPreviewURLs(cameraId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                DataStringBean dataStringBean = GsonUtils.getInstance().fromJson(response,DataStringBean.class);
                // A reply that does not parse calls no view method, so the tap has no visible
                // effect.
                if(dataStringBean!=null){
                    if(dataStringBean.isState()){
                        getView().showPreviewURL(dataStringBean.getData());
                    }else {
                        getView().showMsg(dataStringBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base error handling runs; no view method is called.
                super.onError(call, e, id);
            }
        });
    }
}
