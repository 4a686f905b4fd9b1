/*
 * Presenter that builds its own model from the class name it receives and keeps it in mModel; it
 * declares no further calls.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import com.example.linli.base.BasePresenter;

public class NewMessagInformPresenter extends BasePresenter<NewMessagInformContract.View> implements NewMessagInformContract.Presenter {
    private NewMessagInformContract.Model mModel;
    public NewMessagInformPresenter(String ClassName) {
        mModel = new NewMessagInformModel(ClassName);
    }

    /**
     * isNeedDisposable goes to BasePresenter, while the one-argument form relies on
     * BasePresenter's no-argument constructor.
     */
    public NewMessagInformPresenter(String ClassName, boolean isNeedDisposable) {
        super(isNeedDisposable);
        mModel = new NewMessagInformModel(ClassName);
    }
}
