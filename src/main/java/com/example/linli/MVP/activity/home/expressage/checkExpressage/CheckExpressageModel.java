/*
 * Sends the two POST requests behind the express list screen. Each is built with the base model's
 * request builder and completed through the presenter's callback.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class CheckExpressageModel extends BaseModel implements CheckExpressageContract.Model {
    public CheckExpressageModel(String className) {
        super(className);
    }

    /**
     * 获取订单列表
     * @param mRequest
     * @param callback
     */
    @Override
    public void getExpressList(ExpressageRequest mRequest, BasePresenter<CheckExpressageContract.View>.MyStringCallBack callback) {
        // Numbers are sent as form strings, so pageNum 2 becomes "2"; keyWord is sent exactly as
        // it is set on the request.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.ExpressList)
                .addParams("keyWord",mRequest.keyWord)
                .addParams("pageNum",mRequest.pageNum+"")
                .addParams("pageSize",mRequest.pageSize+"")
                .build()
                .execute(callback);
    }

    /**
     * 快递删除
     * @param deliveryId
     * @param callback
     */
    @Override
    public void expressDelete(String deliveryId, BasePresenter<CheckExpressageContract.View>.MyStringCallBack callback) {
        // deliveryId carries the thirdOrderId that the activity stored for the tapped row.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.expressDelete)
                .addParams("deliveryId",deliveryId)
                .build()
                .execute(callback);
    }
}
