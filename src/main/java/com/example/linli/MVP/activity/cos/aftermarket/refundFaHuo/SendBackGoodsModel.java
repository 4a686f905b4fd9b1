/*
 * Sends this screen's two POST requests through BaseModel's Cos request builder and passes each
 * raw response straight to the presenter's callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class SendBackGoodsModel extends BaseModel implements SendBackGoodsContract.Model {

    public SendBackGoodsModel(String className) {
        super(className);
    }

    public void fahuo(String refundId, String refundExpressNo, String deliveryTypeId,
                      String deliveryTypeName, BasePresenter<SendBackGoodsContract.View>.MyStringCallBack back) {
        // Sends the four values as form parameters under the same names the presenter passed in.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.fahuo)
                .addParams("refundId", refundId)
                .addParams("refundExpressNo", refundExpressNo)
                .addParams("deliveryTypeId", deliveryTypeId)
                .addParams("deliveryTypeName", deliveryTypeName)
                .build()
                .execute(back);
    }

    public void queryAllDelivery(BasePresenter<SendBackGoodsContract.View>.MyStringCallBack back) {
        // Takes no parameters; the response is the list of courier types for the popup.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryAllDelivery).build().execute(back);
    }

}
