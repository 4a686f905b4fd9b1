/*
 * Connects the elevator list view to ElevatorListModel. Each presenter method passes its arguments
 * with an anonymous callback that parses the response into a bean. If the bean's state is true,
 * the callback calls the matching view method; if false, it calls showErrorMsg with the bean's
 * message. The call request and the repeated run-data request differ in how they handle the start
 * of a request and network failure.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.ElevatorListBean;
import com.example.linli.okhttp3.entity.bean.ElevatorUpOrDownBean;

import okhttp3.Call;
import okhttp3.Request;

public class ElevatorListPresenter  extends BasePresenter<ElevatorListContract.View> implements ElevatorListContract.Presenter {
    /**
     * Both constructors build this, and the isMock flag goes only to the base class.
     */
    private ElevatorListContract.Model mModel;

    public ElevatorListPresenter(String className){

        mModel = new ElevatorListModel(className);
    }
    public ElevatorListPresenter(String className,boolean isMock){
        super(isMock);
        mModel = new ElevatorListModel(className);
    }
    @Override
    public void setQueryJdLadderDeviceListByCallLadder(String ladderRoomId, String strartingFloorName, String gotoFloorName, String customerId) {
        mModel.setQueryJdLadderDeviceListByCallLadder(ladderRoomId, strartingFloorName, gotoFloorName, customerId,new BasePresenter<ElevatorListContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ElevatorListBean bean = BaseResult.parseToT(response, ElevatorListBean.class);
                // A null bean stops here, so neither the list nor an error message appears.
                if (bean == null) return;

                if (bean.isState()){
                    getView().getQueryJdLadderDeviceListByCallLadder(bean);
                }else {
                    getView().showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void setReportRunData(String deviceIds) {
        mModel.setReportRunData(deviceIds,new BasePresenter<ElevatorListContract.View>.MyStringCallBack() {

            // The empty body replaces the base onBefore, so the base class's request-start step is
            // skipped for these five-second repeats.
            @Override
            public void onBefore(Request request, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ElevatorUpOrDownBean bean = BaseResult.parseToT(response, ElevatorUpOrDownBean.class);
                if (bean == null) return;

                if (bean.isState()){
                    getView().getReportRunData(bean);
                }else {
                    getView().showErrorMsg(bean.getMsg());
                }
            }

            // A failed run-data request reaches the user as the exception text, after the base
            // handling. The call request above has no such override.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showErrorMsg(e.toString());
            }
        });
    }
}
