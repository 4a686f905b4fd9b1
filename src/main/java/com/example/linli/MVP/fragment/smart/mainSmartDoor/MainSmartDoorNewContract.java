/*
 * Declares the smart-door screen's roles. The view only stores the lock list as a raw string, the
 * presenter fetches that list and records door openings and ad plays, and each model call reports
 * to a presenter callback.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.Map;

public class MainSmartDoorNewContract {
    public interface View extends BaseView {

        void  setMyLocksNewData(String data);
    }

    public interface Presenter {
        void appQueryGuard();

        void addPalyAndConsumptionByApp(String adId,String type);

        void addOpenRecord(MyLocksNewBean.GuardListBean guardListBean);
    }

    public interface Model {
        void appQueryGuard(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addOpenRecord(Map<String, String> mapParams,BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addPalyAndConsumptionByApp(String adId,String type,BasePresenter<View>.MyStringCallBack myStringCallBack);

    }
}
