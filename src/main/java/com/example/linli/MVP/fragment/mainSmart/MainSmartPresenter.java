/*
 * Presenter for the smart-tab screen with no requests of its own; each constructor builds a
 * MainSmartModel from the given class name. The two-argument form forwards hasDialog to
 * BasePresenter, and it is the form MainSmartFragment uses.
 */
package com.example.linli.MVP.fragment.mainSmart;

import com.example.linli.base.BasePresenter;

public class MainSmartPresenter extends BasePresenter<MainSmartContract.View> implements MainSmartContract.Presenter {
    private MainSmartContract.Model mModel;

    public MainSmartPresenter(String className) {
        mModel = new MainSmartModel(className);
    }

    public MainSmartPresenter(String className, boolean hasDialog) {
        super(hasDialog);
        mModel = new MainSmartModel(className);
    }

}
