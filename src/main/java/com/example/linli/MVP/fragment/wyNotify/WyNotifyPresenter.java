/*
 * Presenter for the notification screen that creates its WyNotifyModel from the given class name;
 * the second constructor also forwards viewAttach to BasePresenter.
 */
package com.example.linli.MVP.fragment.wyNotify;

import com.example.linli.base.BasePresenter;

public class WyNotifyPresenter extends BasePresenter<WyNotifyContract.View> implements WyNotifyContract.Presenter {

    private WyNotifyContract.Model mModel;

    public WyNotifyPresenter(String className) {
        super();
        mModel = new WyNotifyModel(className);
    }

    public WyNotifyPresenter(String className, boolean viewAttach) {
        super(viewAttach);
        mModel = new WyNotifyModel(className);
    }
}
