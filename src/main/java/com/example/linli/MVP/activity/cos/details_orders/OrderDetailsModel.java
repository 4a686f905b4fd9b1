/*
 * Builds and sends the order-details network requests, one per contract method. Each request
 * starts from the base POST builder inherited from BaseModel, sets a URL from UrlStore, adds form
 * parameters and executes with the caller's callback. The tag given to the constructor is passed
 * to BaseModel.
 */
package com.example.linli.MVP.activity.cos.details_orders;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    /**
     * The tag is handed to BaseModel unchanged. The presenter passes its own tag through here.
     */
    public OrderDetailsModel(String cancelTAG) {
        super(cancelTAG);
    }

    @Override
    public void queryOrderData(String orderId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack back) {
        // Appending an empty string turns a null orderId into the text "null" instead of leaving
        // the parameter null.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("recordId", orderId+"")
                .build()
                .execute(back);
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack back) {
        // Same endpoint as queryOrderData, but the order is looked up by orderNo instead of
        // recordId.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("orderNo", orderNo + "")
                .build()
                .execute(back);
    }

    @Override
    public void cancelOrder(String orderNo, String memberAccount, BasePresenter<OrderDetailsContract.View>.MyStringCallBack back) {
        // The second argument goes out under the key cancelCause, whatever the parameter is called
        // here.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", memberAccount)
                .build()
                .execute(back);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    /*
        查询客服
        shopId:店铺ID
    */
    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {

        // Reads the current user when the call is made, so userId and mobile reflect whoever is
        // stored at that moment.
        UserBean user_2 =
                BaseApplication.getUser_2();
        // userType is the fixed string "0" and source is a fixed literal. Only shopId varies with
        // the call.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", 0 + "")
                .addParams("userId", user_2.getUserId())
                .addParams("mobile",user_2. getPhone())
                .addParams("source", "LLJ")
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }
}
