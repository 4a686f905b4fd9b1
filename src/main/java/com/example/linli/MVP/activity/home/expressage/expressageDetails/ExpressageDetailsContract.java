/*
 * Groups the Model, View and Presenter interfaces of the express detail screen. The presenter
 * calls the model with a BasePresenter callback, and the view receives either the order detail or
 * the cancel result.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class ExpressageDetailsContract {
    public interface Model {
        void setExpressDetail(String deliveryId, BasePresenter<View>.MyStringCallBack myCallBack);//获取快递详情

        void setCancelOrde(ExpressageRequest request, BasePresenter<View>.MyStringCallBack myCallBack);//取消工单
    }

    public interface View extends BaseView {
        void setExpressDetail(ExpressListBean.DataBean dataBean);//获取快递详情
        void getCancelOrde();//取消工单
    }

    public interface Presenter {
        void setExpressDetail(String deliveryId);//获取快递详情
        void setCancelOrde(ExpressageRequest request);//取消工单
    }
}
