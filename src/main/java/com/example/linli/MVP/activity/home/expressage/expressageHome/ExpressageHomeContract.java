/*
 * Declares the three roles for the express list screen: the model sends list and delete requests
 * that report to a presenter callback, the presenter offers the same two operations to the screen,
 * and the view receives a parsed list page.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class ExpressageHomeContract {
    public interface Model {
        void getExpressList(ExpressageRequest expressageRequest, BasePresenter<ExpressageHomeContract.View>.MyStringCallBack back);

        void expressDelete(String thirdOrderId, BasePresenter<ExpressageHomeContract.View>.MyStringCallBack back);
    }

    public interface View extends BaseView {
        void setExpressList(ExpressListBean expressListBean);
    }

    public interface Presenter {

        void getExpressList(ExpressageRequest expressageRequest);

        void expressDelete(String thirdOrderId);


    }
}
