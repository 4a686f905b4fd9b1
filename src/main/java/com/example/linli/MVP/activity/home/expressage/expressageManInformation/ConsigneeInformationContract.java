/*
 * Declares the three roles of the address edit screen. View receives save, update and
 * area-selection results. Model sends add or update requests and reports through a presenter
 * callback. Presenter offers the add and update actions that the activity calls.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;

public class ConsigneeInformationContract {
    public interface View extends BaseView {

        void saveTrue(JdAreaBean jdAreaBean);

        void updateTrue(JdAreaBean jdAreaBean);

        void onAreaDataSelect(AreaDataBean areaDataBean);
    }

    public interface Model {
        void userAreaAdd( JdAreaBean jdAreaBean, BasePresenter<ConsigneeInformationContract.View>.MyStringCallBack myStringCallBack);

        void userAreaUpdate( JdAreaBean jdAreaBean, BasePresenter<ConsigneeInformationContract.View>.MyStringCallBack myStringCallBack);
    }

    public interface Presenter {
        void userAreaAdd( JdAreaBean jdAreaBean);

        void userAreaUpdate( JdAreaBean jdAreaBean);
    }
}
