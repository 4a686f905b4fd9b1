/*
 * Declares the three roles of the order-details screen in a view, presenter and model split. The
 * presenter takes plain order numbers or ids, has the model send the requests, and reports back
 * through the view's callbacks. The model methods take the presenter's MyStringCallBack, so each
 * request's result flows directly into presenter code.
 */
package com.example.linli.MVP.activity.cos.details_orders;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

/**
 * Serves only as a namespace that groups the three interfaces. It has no members of its own.
 */
public class OrderDetailsContract {
    /**
     * Callbacks the presenter invokes with parsed results. refreshOrderList is used after a
     * successful cancel or confirm, and setOrderInfoBean receives a single order.
     */
    interface View extends BaseView {
        /*
        刷新订单状态
        */
        void refreshOrderList();
        /*
        传订单的详细信息
         */
        void setOrderInfoBean(CosOrderListResponse.DataBean bean);
        /*
            设置客服数据
         */
        void setImAccountResponse(ImAccountResponse imAccountResponse);


    }

    /**
     * Request side. Each method sends one request and hands the raw string response to the given
     * callback instead of returning a value.
     */
    interface Model {
        /*
            查询订单
         */
        void queryOrderData(String orderId, BasePresenter<View>.MyStringCallBack back);
        /*
        * 根据订单号查询订单
        * */
        void queryOrderDataByOrderNo(String  orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);
        //取消订单
        void cancelOrder(String orderNo, String memberAccount,
                         BasePresenter<View>.MyStringCallBack myStringCallBack);
        /*
            使用
         */
        void confirmServiceOrder(String orderNo, BasePresenter<View>.MyStringCallBack callBack);
        /*
        * 从店铺的返回的客服数据
        * */
        void queryUserRelation(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    /**
     * Entry points the screen calls. The second argument of cancelOrder is sent to the server as
     * the cancel cause.
     */
    interface Presenter {
        /*
            查询订单
         */
        void queryOrderData(String orderId);
        /*
        * 根据订单号查询订单
        * */
        void queryOrderDataByOrderNo(String  orderNo);
        //取消订单
        void cancelOrder(String orderNo, String cancelCause);
        /*
            使用
         */
        void confirmServiceOrder(String orderNo);
        /*
        * 查询店铺客服
        * */
        void queryUserRelation(String shopId);
    }


}
