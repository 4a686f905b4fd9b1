/*
 * Presenter for the record screen; it only creates its model from the class name and makes no
 * calls to it.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import com.example.linli.base.BasePresenter;

public class QueryRecordPresenter extends BasePresenter<QueryRecordContract.View> implements QueryRecordContract.Presenter {
    private QueryRecordContract.Model mModel;

    public QueryRecordPresenter(String classname) {
        mModel = new QueryRecordModel(classname);
    }
}
