/*
 * Declares the three MVP roles for querying the elevator rooms of a unit. The presenter and model
 * take company, house and unit ids plus comma-joined property ids, the model also takes the
 * callback, and the view receives the resulting LadderRoomBean.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.LadderRoomBean;

public class MainSmartElevatorContract {
    public interface View extends BaseView{
        void getQueryJdLadderRoomByApp(LadderRoomBean ladderRoomBean);

    }
    public interface Presenter{
        void setQueryJdLadderRoomByApp(String wycompanyId, String houseId, String unintId, String propertyIds);
    }
    public interface Model{
        void  setQueryJdLadderRoomByApp(String wycompanyId, String houseId, String unintId, String propertyIds, BasePresenter<View>.MyStringCallBack myStringCallBack);

    }
}
