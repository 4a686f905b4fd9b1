/*
 * Presenter for the store merchant screen. It only creates its model and defines no requests or
 * callbacks of its own.
 */
package com.example.linli.MVP.fragment.cos.shop.storeMerchant;

import com.example.linli.base.BasePresenter;

public class StoreMerchantPresenter extends BasePresenter<StoreMerchantContract.View> implements StoreMerchantContract.Presenter, BasePresenter.DDStringCallBack {

    private StoreMerchantContract.Model mModel;

    public StoreMerchantPresenter(String className) {

        mModel = new StoreMerchantModel(className);

    }

}
