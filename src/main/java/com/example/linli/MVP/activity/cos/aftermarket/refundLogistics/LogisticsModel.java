/*
 * Sends the refund logistics request, posting the refund id to UrlStore.Cos.queryLogisticsInfo and
 * passing the raw response to the presenter's callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundLogistics;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class LogisticsModel extends BaseModel implements LogisticsConterct.Model {
    public LogisticsModel(String className) {
        super(className);
    }

    @Override
    public void queryRefundOrderLogisticsInfo(String refundId, BasePresenter<LogisticsConterct.View>.MyStringCallBack myStringCallBack) {
        // Only refundId is added here; everything else about the request comes from
        // initBaseOkHttpCosPOST.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryLogisticsInfo)
                .addParams("refundId", refundId)
                .build()
                .execute(myStringCallBack);
    }
}
