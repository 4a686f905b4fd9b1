/*
 * Builds and runs the HTTP requests for the store discount screen on top of BaseModel's prepared
 * GET and POST builders. Each presenter callback is passed straight to execute, so every response
 * arrives asynchronously. Item listing and spec lookup use GET, while cart, coupon query and
 * coupon claim use POST with form parameters.
 */
package com.example.linli.MVP.fragment.cos.shop.storeDiscount;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;
import java.util.Set;

public class StoreDiscountModel extends BaseModel implements StoreDiscountContract.Model {

    public StoreDiscountModel(String className) {
        super(className);
    }

    @Override
    public void findItems(Map<String, String> map, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        // Every map entry becomes a query parameter, so the caller decides paging and filtering.
        // For example, pageSize 6, pageNum 2 and shopId produce exactly those three parameters.
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            getBuilder.addParams(entry.getKey(), entry.getValue());
        }

        getBuilder.build().execute(callBack);

    }

    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // The item id is appended directly to the URL path instead of being sent as a parameter.
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId + itemId).build().execute(callBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {

        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", bean.getItemId())
                .addParams("itemNum", bean.getItemNum() + "")
                .build().execute(callBack);
    }

    @Override
    public void queryPreferentialByShop(String shopId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.queryPreferentialByShop)
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);
    }

    @Override
    public void userReceiveCoupon(String couponId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack back) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", couponId).build().execute(back);
    }
}
