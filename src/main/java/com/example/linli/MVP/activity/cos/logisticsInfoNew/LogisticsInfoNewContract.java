/*
 * Ties the logistics screen together: the view receives the shipment list, the presenter starts
 * the query by order number, and the model sends it with a callback.
 */
package com.example.linli.MVP.activity.cos.logisticsInfoNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.cos.CosLogisticsListResponse;

import java.util.List;

public class LogisticsInfoNewContract {
    interface View extends BaseView {
        void setLogisticsListResponse(List<CosLogisticsListResponse.DataBean> data);
    }

    interface Presenter {
        void queryOrderLogisticsInfo(String orderNo);
    }

    interface Model {
        void queryOrderLogisticsInfo(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
