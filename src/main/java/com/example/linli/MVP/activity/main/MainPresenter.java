/*
 * Presenter for the main screen that only creates a MainModel from the class name; the
 * two-argument constructor also passes IsGC to BasePresenter.
 */
package com.example.linli.MVP.activity.main;

import com.example.linli.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{
    private MainContract.Model mModel;
    public MainPresenter(String ClassName) {
        mModel = new MainModel(ClassName);
    }

    public MainPresenter(String ClassName, boolean IsGC) {
        super(IsGC);
        mModel = new MainModel(ClassName);
    }
}
