package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for the key list screen. The Model sends the requests, the Presenter exposes the
 * same operations, and the View shows the results.
 */
public class MyKeysListContract {
    /**
     * Every method is asynchronous. The result arrives in the MyStringCallBack passed in, not as a
     * return value.
     */
    public interface Model {
        /**
         * openFloor is sent only when it is not empty; its values are described at
         * View.wifiOpenState.
         */
        void openGuard(MyLocksNewBean.GuardListBean guardListBean, String openFloor, BasePresenter<View>.MyStringCallBack myResultVillagesGroupCallBack);

        /**
         * 添加开锁记录
         *
         * @param params                       参数
         * @param myStringCallBack             回调
         */
        void addOpenRecord(Map<String, String> params, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 超级门禁开锁
         *
         * @param guardListBean                参数
         * @param myStringCallBack             回调
         */
        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, BasePresenter<View>.MyStringCallBack myStringCallBack);
        /**
         * 超级门禁开锁并指定到达楼层
         *
         * @param guardListBean                参数
         * @param userFloorBean                参数
         * @param myStringCallBack             回调
         */
        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 门禁开锁并指定buId
         *
         * @param guardListBean                参数
         * @param userFloorBean                参数
         * @param myStringCallBack             回调
         */
        void openZTGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 更新分享记录的开门状态
         *
         * @param guardListBean                参数
         * @param openState                    参数
         * @param myStringCallBack             回调
         */
        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String openState, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 添加播放与消费记录
         *
         * @param putOfRecordId                参数 投放记录ID
         * @param type                         参数
         * @param myStringCallBack             回调
         */
        void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 查询设备列表
         *
         * @param myStringCallBack             回调
         */
        void appQueryGuard( BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    /**
     * Same operations as Model without the callback argument, which the presenter supplies. Here
     * addOpenRecord takes a guard bean, but in Model it takes a ready parameter map, so the map
     * has to be built on the presenter side.
     */
    public interface Presenter {
        /**
         * An empty or null openFloor opens without a floor field.
         */
        void openGuard(MyLocksNewBean.GuardListBean guardListBean,String openFloor);

        /**
         * 添加开锁记录
         *
         * @param guardListBean                参数
         */
        void addOpenRecord(MyLocksNewBean.GuardListBean guardListBean);

        /**
         * 超级门禁开锁
         *
         * @param guardListBean                参数
         */
        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean);
        /**
         * 超级门禁开锁并指定到达楼层
         *
         * @param guardListBean                参数
         * @param userFloorBean                参数
         */
        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean);

        /**
         * 门禁开锁并指定buId
         *
         * @param guardListBean                参数
         * @param userFloorBean                参数
         */
        void openZTGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean);

        /**
         * 更新分享记录的开门状态
         *
         * @param guardListBean                参数
         * @param openState                    参数
         */
        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String openState);
        /**
         * 添加播放与消费记录
         *
         * @param putOfRecordId                参数 投放记录ID
         * @param type                         参数
         */
        void addPalyAndConsumptionByApp(String putOfRecordId, String type);

        /**
         * 查询设备列表
         */
        void appQueryGuard();
    }

    /**
     * Callbacks the presenter uses to update the key list screen.
     */
    public interface View extends BaseView {
        /**
         * Receives the lock list to display.
         */
        void setMyLocksNewData(List<MyLocksNewBean> myLocksNewBeans);

        /**
         * 判断门禁是否支持存在多楼层
         * openFloor    0：不支持  1：支持  2：不需要选择多楼层
         * 0和2直接开锁
         * 1显示不同的楼层
         * @param openFloor
         */
        void wifiOpenState(boolean isMQTT, String openFloor,MyLocksNewBean.GuardListBean guardListBean);

        void setwifiSelectFloor(String wifiOpenSelectFloor);

        /**
         * 开门
         * @param guardListBean
         */
        void openDoor(MyLocksNewBean.GuardListBean guardListBean);

        /**
         * 开启超级门禁楼层
         * @param position
         */
        void openSuperGuardFloor(int position);

    }
}
