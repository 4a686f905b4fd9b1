/*
 * Defines the three roles of the door-opening screen: the view receives open results and floor
 * text, the presenter is asked to open a guard, log an opening or update a super-screen share
 * record, and the model sends each request. Model methods take a
 * BasePresenter<View>.MyStringCallBack, an inner class of the presenter base, so every reply comes
 * back through callbacks the presenter builds.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class OpenDoorContract {
    public interface View extends BaseView{
        void openWIFIGuard(MyLocksNewBean.GuardListBean guardBean);//咪咕锁开门
        void openSuperGuard(MyLocksNewBean.GuardListBean guardBean);//超级屏开门
        /**
         * type carries back the userType the open was started with, so the view can tell which
         * kind of open the result belongs to.
         */
        void wifiOpenState(boolean state ,String msg,String type);//开门结果
        void openBLEGuard(MyLocksNewBean.GuardListBean guardBean);//蓝牙门禁开门
        void setwifiSelectFloor(String floor);//楼层显示
        void setbleSelectFloor(String floor);//楼层显示
    }
    public interface Presenter{
        void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String floor);
        void addOpenRecord(MyLocksNewBean.GuardListBean guardBean, String openFloor);//添加开门记录
        void openSuperGuard(MyLocksNewBean.GuardListBean guardBean);
        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String openState);
    }
    public interface Model{
        /**
         * userType decides which extra share fields the model adds; floor may be empty, in which
         * case no floor parameter is sent.
         */
        void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String floor, BasePresenter<View>.MyStringCallBack mCallBack);
        void addOpenRecord(MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<View>.MyStringCallBack mCallBack);
        void superOpenGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<View>.MyStringCallBack mCallBack);
        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String openState, BasePresenter<View>.MyStringCallBack mCallBack);
    }
}
