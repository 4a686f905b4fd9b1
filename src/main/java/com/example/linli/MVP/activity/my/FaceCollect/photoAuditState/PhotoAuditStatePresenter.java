/*
 * Presenter for the rejection screen. It builds its model from the class name but never calls it,
 * since the contract declares no operations.
 */
package com.example.linli.MVP.activity.my.FaceCollect.photoAuditState;

import com.example.linli.base.BasePresenter;

public class PhotoAuditStatePresenter extends BasePresenter<PhotoAuditStateContract.View> implements PhotoAuditStateContract.Presenter {

    private PhotoAuditStateContract.Model mModel;

    public PhotoAuditStatePresenter(String className) {
        mModel =  new PhotoAuditStateModel(className);
    }
}
