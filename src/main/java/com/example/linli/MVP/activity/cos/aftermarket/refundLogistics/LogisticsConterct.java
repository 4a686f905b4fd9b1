/*
 * Defines the three roles of the refund logistics screen. The presenter hands the refund id and a
 * callback to the model, and the parsed response bean is delivered back to the view.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundLogistics;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.RefundLogisticsListBean;

public class LogisticsConterct {
    public interface View extends BaseView {

        void setQueryRefundOrderLogisticsInfo(RefundLogisticsListBean refundLogisticsListBean);
    }

    public interface Presenter {
        void queryRefundOrderLogisticsInfo(String refundId);
    }

    public interface Model {

        void queryRefundOrderLogisticsInfo(String refundId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
