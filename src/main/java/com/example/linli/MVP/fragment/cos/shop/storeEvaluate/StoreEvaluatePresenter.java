/*
 * Creates its model from the given class name and declares the BasePresenter.DDStringCallBack
 * type, but adds no requests of its own.
 */
package com.example.linli.MVP.fragment.cos.shop.storeEvaluate;

import com.example.linli.base.BasePresenter;

public class StoreEvaluatePresenter extends BasePresenter<StoreEvaluateContract.View> implements StoreEvaluateContract.Presenter, BasePresenter.DDStringCallBack {

    private StoreEvaluateContract.Model mModel;

    public StoreEvaluatePresenter(String className) {
        mModel = new StoreEvaluateModel(className);
    }
}
