/*
 * Presenter for the self collection screen; it builds a CollectOneselfModel from the class name
 * and defines no requests of its own.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectOneself;

import com.example.linli.base.BasePresenter;

public class CollectOneselfPresenter extends BasePresenter<CollectOneselfContract.View> implements CollectOneselfContract.Presenter {
    private CollectOneselfContract.Model mModel;
    public CollectOneselfPresenter(String className) {
        mModel = new CollectOneselfModel(className);
    }
}
