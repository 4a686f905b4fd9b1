/*
 * Presenter for the record-switching screen; it only creates its model, passing along the
 * ClassName it receives, and sends no requests itself.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import com.example.linli.base.BasePresenter;

public class QueryRecordPresenter extends BasePresenter<QueryRecordContract.View> implements QueryRecordContract.Presenter {
    private QueryRecordContract.Model mModel;

    public QueryRecordPresenter(String ClassName) {
        this.mModel = new QueryRecordModel(ClassName);
    }
}
