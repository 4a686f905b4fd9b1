/*
 * Declares the model, view and presenter roles of the elevator list screen. The presenter takes
 * the call and polling arguments and hands them, with a callback, to the model. Parsed beans come
 * back through the view.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.ElevatorListBean;
import com.example.linli.okhttp3.entity.bean.ElevatorUpOrDownBean;

public class ElevatorListContract {

    public interface Model{
         void setQueryJdLadderDeviceListByCallLadder(String ladderRoomId, String strartingFloorName, String gotoFloorName, String customerId, BasePresenter<View>.MyStringCallBack myStringCallBack);
         /**
          * deviceIds is a single comma-joined string of device ids, as the fragment builds it.
          */
         void setReportRunData(String deviceIds, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
    /**
     * Both methods receive only beans whose state flag was true.
     */
    public interface View extends BaseView{
        void getQueryJdLadderDeviceListByCallLadder(ElevatorListBean elevatorListBean);
        void getReportRunData(ElevatorUpOrDownBean elevatorUpOrDownBean);
    }
    public interface Presenter{
         void setQueryJdLadderDeviceListByCallLadder(String ladderRoomId, String strartingFloorName, String gotoFloorName, String customerId);
         void setReportRunData(String deviceIds);
    }
}
