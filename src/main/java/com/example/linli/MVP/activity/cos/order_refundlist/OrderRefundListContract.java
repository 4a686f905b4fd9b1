/*
 * Declares the three roles of the refund list screen. The view receives a parsed page of refund
 * orders, the presenter requests a page by index and order type, and the model performs the
 * request and reports back through the presenter's callback.
 */
package com.example.linli.MVP.activity.cos.order_refundlist;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;

/**
 * describe: 契约类文件
 */

public class OrderRefundListContract {

    public interface View extends BaseView {
        void setOrderList(OrderRefundListBean orderListResponse);
    }

    public interface Presenter {
        void queryOrderData(int pageIndex, String orderType);
    }

    public interface Model {
        void queryOrderData(int pageIndex, String orderType, BasePresenter<OrderRefundListContract.View>.MyStringCallBack myStringCallBack);
    }
}
