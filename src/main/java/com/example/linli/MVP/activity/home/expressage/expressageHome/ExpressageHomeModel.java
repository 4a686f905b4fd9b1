/*
 * Sends the screen's two requests as POSTs built by BaseModel's initBaseOkHttpPOST and passes each
 * reply to the presenter's callback. The list call sends keyWord, pageNum and pageSize, and the
 * delete call sends the order id under the name deliveryId.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class ExpressageHomeModel extends BaseModel implements ExpressageHomeContract.Model {
    public ExpressageHomeModel(String mClassName) {
        super(mClassName);
    }

    @Override
    public void getExpressList(ExpressageRequest expressageRequest, BasePresenter<ExpressageHomeContract.View>.MyStringCallBack back) {
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.ExpressList)
                .addParams("keyWord", expressageRequest.keyWord)
                .addParams("pageNum", "" + expressageRequest.pageNum)
                .addParams("pageSize", "" + expressageRequest.pageSize)
                .build()
                .execute(back);
    }

    @Override
    public void expressDelete(String thirdOrderId, BasePresenter<ExpressageHomeContract.View>.MyStringCallBack back) {
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.expressDelete)
                .addParams("deliveryId", thirdOrderId)
                .build().execute(back);
    }
}
