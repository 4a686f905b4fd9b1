/*
 * Presenter that builds its own AddRoomModel from the class name and stores it in mModel; it
 * declares no further calls.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import com.example.linli.base.BasePresenter;

public class AddRoomPresenter extends BasePresenter<AddRoomContract.View> implements AddRoomContract.Presenter {
    private AddRoomContract.Model mModel;
    public AddRoomPresenter(String ClassName) {
        mModel = new AddRoomModel(ClassName);
    }

    public AddRoomPresenter(String ClassName, boolean isNeedDisposable) {
        // isNeedDisposable is passed to BasePresenter before the same model is created.
        super(isNeedDisposable);
        mModel = new AddRoomModel(ClassName);
    }
}
