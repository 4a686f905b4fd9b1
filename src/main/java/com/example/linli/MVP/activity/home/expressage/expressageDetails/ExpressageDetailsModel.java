/*
 * Sends the two express requests as POSTs through the builder from BaseModel's initBaseOkHttpPOST.
 * Each request adds form parameters and passes the reply to the caller's callback.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class ExpressageDetailsModel extends BaseModel implements ExpressageDetailsContract.Model {
    public ExpressageDetailsModel(String ClassName) {
        super(ClassName);
    }

    //获取快递详情
    @Override
    public void setExpressDetail(String deliveryId, BasePresenter<ExpressageDetailsContract.View>.MyStringCallBack myCallBack) {
        // Sends deliveryId as the only parameter.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.ExpressDetail)
                .addParams("deliveryId", deliveryId)
                .build()
                .execute(myCallBack);
    }

    //取消工单
    @Override
    public void setCancelOrde(ExpressageRequest request, BasePresenter<ExpressageDetailsContract.View>.MyStringCallBack myCallBack) {
        // Sends both request fields as they were set by the caller. The activity fills
        // cancelReason with the chosen or typed reason.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.CancelOrde)
                .addParams("deliveryId", request.deliveryId)
                .addParams("cancelReason", request.cancelReason)
                .build()
                .execute(myCallBack);
    }
}
