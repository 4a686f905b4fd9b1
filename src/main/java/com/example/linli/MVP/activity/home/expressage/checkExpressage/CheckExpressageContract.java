/*
 * Groups the three interfaces of this screen's MVP split: each of the presenter's two calls maps
 * onto a model call that takes a callback, and the view receives the parsed list or a request to
 * reload.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class CheckExpressageContract {

    public interface View extends BaseView {
        void setExpressList(ExpressListBean mBean);


        void refreshData();
    }

    public interface Model {
        void getExpressList(ExpressageRequest request, BasePresenter<View>.MyStringCallBack callback);

        void expressDelete(String deliveryId, BasePresenter<View>.MyStringCallBack callback);
    }

    public interface Presenter {
        void getExpressList(ExpressageRequest request);

        void expressDelete(String deliveryId);
    }
}
