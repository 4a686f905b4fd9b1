/*
 * Performs the refund list request for the presenter and hands the response to the callback it
 * receives.
 */
package com.example.linli.MVP.activity.cos.order_refundlist;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class OrderRefundListModel extends BaseModel implements OrderRefundListContract.Model {


    public OrderRefundListModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryOrderData(int pageIndex, String orderType, BasePresenter<OrderRefundListContract.View>.MyStringCallBack myStringCallBack) {
        // Posts to the refund query URL with pageNum taken from pageIndex and a fixed pageSize of
        // 3, both sent as strings, so pageIndex 2 sends pageNum "2" and pageSize "3".
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryRefundData)
                .addParams("pageNum", "" + pageIndex)
                .addParams("pageSize", "3")
                .build().execute(myStringCallBack);
    }
}
