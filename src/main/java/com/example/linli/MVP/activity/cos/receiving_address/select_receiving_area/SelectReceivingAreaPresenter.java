/*
 * Loads one level of the area tree through SelectReceivingAreaModel and parses each reply into
 * GetAreaDataResponse. The id overload feeds only the list, for the first load and for reloads
 * after the path is cut back. The bean overload passes the tapped area along with its children, so
 * the view can decide whether to go deeper or finish. A reply that fails to parse is dropped. A
 * reply whose state flag is false shows its message and sends no data to the view.
 */
package com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area;

import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.responseBody.GetAreaDataResponse;

import okhttp3.Call;

public class SelectReceivingAreaPresenter extends BasePresenter<SelectReceivingAreaContract.View> implements SelectReceivingAreaContract.Presenter {
    private SelectReceivingAreaContract.Model mModel;

    public SelectReceivingAreaPresenter(String ClassName) {
        super(false);
        mModel = new SelectReceivingAreaModel(ClassName);
    }

    @Override
    public void getAreaData(String parentId) {
        mModel.getAreaData(parentId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                GetAreaDataResponse mObject = GetAreaDataResponse.parseToT(response,GetAreaDataResponse.class);
                if (mObject == null) {
                    return;
                }

                // Failure returns here, so setAreaData is not called and the view keeps whatever
                // the list showed before.
                if (!mObject.isState()) {
                    getView().showErrorMsg(mObject.getMsg());
                    return;
                }
                getView().setAreaData(mObject.getData());
            }
        });
    }

    @Override
    public void getAreaData(AreaDataBean selectAreaData) {
        // selectAreaData is captured by the callback and handed back unchanged, so the view knows
        // which item the returned children belong to.
        mModel.getAreaData(selectAreaData.getAreaId(), new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                GetAreaDataResponse mObject = GetAreaDataResponse.parseToT(response,GetAreaDataResponse.class);
                if (mObject == null) {
                    return;
                }

                if (!mObject.isState()) {
                    getView().showErrorMsg(mObject.getMsg());
                    return;
                }
                getView().setAreaData(selectAreaData,mObject.getData());
            }
        });
    }
}
