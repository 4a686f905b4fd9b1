/*
 * Declares the three contracts of the refund-details screen's model-view-presenter split. The
 * Model sends network requests and reports back through a presenter callback, the Presenter offers
 * the same four actions to the screen, and the View receives the parsed results. Each Presenter
 * method has a Model method of the same name that takes an extra callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

public class RefundDetailsConteract {

    public interface View extends BaseView {
        void setOrderList(OrderRefundListBean bean);

        /**
         * Receives the parsed reply to a cancel request, which uses the same bean type as the
         * order query.
         */
        void setCancelRequest(OrderRefundListBean bean);

        void setImAccountResponse(ImAccountResponse bean);

        void setUserRefuseToRefund();
    }

    public interface Presenter{
        void queryOrderData(String refundId, String orderNo,String itemId);

        /**
         * The presenter passes the value named cancelRequest straight to the model, which sends it
         * as the refund id.
         */
        void setCancelRequest(String cancelRequest);

        void queryUserRelation(String orderShopId);

        void userRefuseToRefund(String refundId, String type,String refundReason);
    }

    public interface Model{
        void queryOrderData(String refundId, String orderNo,String itemId, BasePresenter<View>.MyStringCallBack callBack);

        void setCancelRequest(String cancelRequest, BasePresenter<View>.MyStringCallBack callBack);

        void queryUserRelation(String orderShopId, BasePresenter<View>.MyStringCallBack callBack);

        void userRefuseToRefund(String refundId, String type,String refundReason, BasePresenter<View>.MyStringCallBack callBack);
    }
}
