/*
 * Runs the shop home page queries through MainShopModel and turns each JSON reply into a view
 * update. Both callbacks first pass the raw reply to MyStringCallBack and parse it with
 * BaseResult.parseToT. They stop when parsing yields null, and otherwise either hand the data to
 * the view or show the server's message when the state flag is false.
 */
package com.example.linli.MVP.fragment.mainShop;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.okhttp3.entity.responseBody.JdFlashSaleResponse;

import okhttp3.Call;

public class MainShopPresenter extends BasePresenter<MainShopContract.View> implements MainShopContract.Presenter {

    /**
     * Both constructors assign this field, so it is set once the presenter exists.
     */
    private MainShopContract.Model mModel;

    public MainShopPresenter(String className) {
        mModel = new MainShopModel(className);
    }

    /**
     * useCache goes to BasePresenter; MainShopFragment uses this constructor with false.
     */
    public MainShopPresenter(String className, boolean useCache) {
        super(useCache);
        mModel = new MainShopModel(className);
    }

    @Override
    public void queryFlashSale() {
        mModel.queryFlashSale(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                JdFlashSaleResponse jdFlashSale = BaseResult.parseToT(response, JdFlashSaleResponse.class);
                // A null parse result ends handling without any message, so the view keeps its
                // current content.
                if (jdFlashSale == null) {
                    return;
                }
                if (jdFlashSale.isState()) {
                    getView().setJdFlashSales(jdFlashSale.getData());
                } else {
                    getView().showMsg(jdFlashSale.getMsg());
                }
            }
        });
    }

    @Override
    public void queryChannelBitui() {
        mModel.queryChannelBitui(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                JdChannelItemResponse jdChannelBituiResponse = BaseResult.parseToT(response, JdChannelItemResponse.class);
                if (jdChannelBituiResponse == null) {
                    return;
                }
                if (jdChannelBituiResponse.isState()) {
                    // Unlike the flash sale path, the whole response goes to the view, which
                    // extracts and checks the data list itself.
                    getView().setChannelBitui(jdChannelBituiResponse);
                } else {
                    getView().showMsg(jdChannelBituiResponse.getMsg());
                }
            }
        });

    }
}
