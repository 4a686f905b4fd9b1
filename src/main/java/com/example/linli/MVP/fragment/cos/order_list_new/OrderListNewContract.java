/*
 * Declares the order-list screen's view, presenter and model interfaces. Each presenter action has
 * a model counterpart taking the same arguments plus a callback. The view gets results back
 * through setImAccountResponse, setOrderList, refreshOrderList and setAgainBuy.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

public class OrderListNewContract {

    public interface View extends BaseView {
        void setImAccountResponse(ImAccountResponse imAccountResponse);
        void setOrderList(CosOrderListResponse cosOrderListResponse);
        void refreshOrderList();
        void setAgainBuy();
    }

    public interface Presenter {
        void queryUserRelation(String userId);

        /**
         * pageNum selects the page of orders, and orderStatus filters them by status.
         */
        void queryOrderData(int pageNum, String orderStatus);

        void cancelOrder(String orderId, String cancelType);

        void confirmServiceOrder(String orderId);

        /**
         * The view's setAgainBuy takes no arguments, so it receives no data from this request.
         */
        void getAgainBuy(String orderId);
    }

    public interface Model {
        void queryUserRelation(String userId, BasePresenter<View>.MyStringCallBack callBack);

        void queryOrderData(int pageNum, String orderStatus, BasePresenter<View>.MyStringCallBack callBack);

        void cancelOrder(String orderId, String cancelType, BasePresenter<View>.MyStringCallBack callBack);

        void confirmServiceOrder(String orderId, BasePresenter<View>.MyStringCallBack callBack);

        void getAgainBuy(String orderId, BasePresenter<View>.MyStringCallBack callBack);
    }
}
