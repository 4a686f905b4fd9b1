/*
 * Builds the HTTP requests behind the order-confirmation screen. Each method takes a POST or GET
 * builder from BaseModel, points it at an endpoint from UrlStore.Cos, adds form fields and runs it
 * with the callback the presenter supplies. The reply is handled entirely in that callback, so
 * these methods return before the server answers. No state is kept here apart from the
 * authorization handed to the base class.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ConfirmOrdersNewModel extends BaseModel implements ConfirmOrdersNewContract.Model {
    /**
     * The authorization string goes to BaseModel, which also supplies the initBaseOkHttpCos
     * request builders.
     */
    public ConfirmOrdersNewModel(String authorization) {
        super(authorization);
    }

    @Override
    public void cartSubmitOrder(String cartIds, String userAreaId, String items, String leaveMessage, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack callBack) {
        // Items, userAreaId and leaveMessage are sent as form fields, and callBack receives the
        // raw reply asynchronously.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.cartSubmitOrder)
                .addParams("items",items)
                .addParams("userAreaId",userAreaId)
                .addParams("leaveMessage",leaveMessage)
                .build().execute(callBack);
    }

    @Override
    public void getUserAddress(BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack callBack) {
        // A plain GET with no parameters, whose address list comes back through callBack.
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress).build()
                .execute(callBack);
    }

    @Override
    public void countOrderAmount(String items, String userAreaId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack callBack) {
        // Sends the same items and userAreaId fields as the order calls, but without a message.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.countOrderAmount)
                .addParams("items",items)
                .addParams("userAreaId",userAreaId)
                .build().execute(callBack);
    }

    @Override
    public void addOrder(String items, String userAreaId, String leaveMessage, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addOrder)
                .addParams("userAreaId",userAreaId)
                .addParams("items",items)
                .addParams("leaveMessage",leaveMessage)
                .build().execute(callBack);
    }
}
