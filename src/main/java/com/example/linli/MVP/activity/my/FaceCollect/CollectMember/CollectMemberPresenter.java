/*
 * Creates a model from the class name but calls nothing on it. The activity works without using
 * the presenter.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectMember;

import com.example.linli.base.BasePresenter;

public class CollectMemberPresenter extends BasePresenter<CollectMemberContract.View> implements CollectMemberContract.Presenter {
    private CollectMemberContract.Model mModel;
    public CollectMemberPresenter(String className) {
        mModel = new CollectMemberModel(className);
    }
}
