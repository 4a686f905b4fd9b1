/*
 * Turns each Contract request into an HTTP call built with base-class helpers and runs it with the
 * caller's callback, so results come back only through that callback. The item search and the spec
 * lookup are GET requests; adding to the cart and the keyword shop query POST form parameters.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class SecondaryClassificationModel extends BaseModel implements SecondaryClassificationContract.Model {
    public SecondaryClassificationModel(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public void findItems(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack) {
        // Each map entry becomes one query parameter; an empty map sends the bare endpoint, and a
        // null map throws at the loop.
        GetBuilder url = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.addParams(entry.getKey(), entry.getValue());
        }
        url.build().execute(myStringCallBack);
    }


    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The item id is appended straight onto the endpoint path instead of being sent as a
        // parameter.
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId + itemId)
                .build().execute(myStringCallBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack myStringCallBack) {
        // itemNum is turned into text by string concatenation, so an int 3 is sent as "3".
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", bean.getItemId())
                .addParams("itemNum", bean.getItemNum() + "")
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack) {
        // The keyword is sent as a single form field with no check for empty input.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopInfo).addParams("keyWord", keyWord).build().execute(myStringCallBack);

    }


}
