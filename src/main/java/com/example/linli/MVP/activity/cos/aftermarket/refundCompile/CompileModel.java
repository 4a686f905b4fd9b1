/*
 * Sends the refundable-goods query as a POST, built by initBaseOkHttpCosPOST, to the
 * queryRefundGoodsByOrderNo address. It passes orderNo, and the itemId argument under the
 * parameter name "itemIds", and hands the response to the given callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundCompile;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class CompileModel extends BaseModel implements CompileContract.Model {
    public CompileModel(String tag) {
        super(tag);
    }

    @Override
    public void getQueryRefundGoods(String orderNo, String itemId, BasePresenter<CompileContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryRefundGoodsByOrderNo)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemId)
                .build().execute(callBack);
    }
}
