/*
 * Runs the cart screen's requests through ShoppingCartModel and turns each reply into view calls.
 * Every response and error path of queryCartInfo ends by handing the view a list, which is empty
 * on any failure. delToCart reloads the whole cart after a reply, and updateCartItemNum calls no
 * view method.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.CosCartListResponse;

import java.util.ArrayList;

import okhttp3.Call;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter{

    ShoppingCartContract.Model mModel;

    public ShoppingCartPresenter(String className) {
        super(false);
        mModel = new ShoppingCartModel(className);
    }

    @Override
    public void queryCartInfo() {
        getView().showProgressBar();
        mModel.queryCartInfo(new MyStringCallBack(){
            @Override
            public void onResponse(String s, int id) {
                super.onResponse(s, id);
                // The bar is hidden before parsing so it goes away on every response path.
                getView().hideProgressBar();
                CosCartListResponse cartListResponse = BaseResult.parseToT(s,CosCartListResponse.class);
                // A null parse result is treated as an empty cart.
                if(cartListResponse==null){
                    //没有数据
                    getView().setCartList(new ArrayList<>());
                }else {
                    if(cartListResponse.isState()){
                        getView().setCartList(cartListResponse.getData());
                    }else {
                        getView().showMsg(cartListResponse.getMsg());
                        getView().setCartList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // On a network error the list is also cleared, so the view leaves its loading
                // state with an empty cart.
                getView().setCartList(new ArrayList<>());
            }
        });
    }

    @Override
    public void delToCart(String ids) {
        mModel.delToCart(ids, new MyStringCallBack(){
            @Override
            public void onResponse(String s, int id) {
                super.onResponse(s, id);
                BaseResult baseResult = BaseResult.parseToT(s,BaseResult.class);
                // The cart is reloaded after any response, whatever its state, so the list matches
                // the server.
                queryCartInfo();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void updateCartItemNum(String itemId, int itemCount) {
        mModel.updateCartItemNum(itemId,itemCount, new MyStringCallBack(){
            @Override
            public void onResponse(String s, int id) {
                // Only the base callback runs; no view method is called after the update.
                super.onResponse(s, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
