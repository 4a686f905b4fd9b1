/*
 * Sends the cart requests as POST calls built from the base model's initBaseOkHttpCosPOST. Each
 * call has its own UrlStore.Cos endpoint and the parameters below, and the raw response goes to
 * the given callback.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {

    public ShoppingCartModel(String className) {
        super(className);
    }

    @Override
    public void queryCartInfo(BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryCartInfo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void delToCart(String ids, BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.delToCart)
                .addParams("ids",ids)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateCartItemNum(String cartId, int itemNum, BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.updateCartItemNum)
                .addParams("cartId",cartId)
                .addParams("itemNum",itemNum+"")
                .build()
                .execute(myStringCallBack);
    }
}
