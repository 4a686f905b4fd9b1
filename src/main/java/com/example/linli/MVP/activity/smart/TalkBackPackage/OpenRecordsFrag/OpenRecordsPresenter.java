/*
 * Presenter that only creates its model from the given class name; it has no other members.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag;

import com.example.linli.base.BasePresenter;

public class OpenRecordsPresenter extends BasePresenter<OpenRecordsContract.View>
        implements OpenRecordsContract.Presenter {
    private OpenRecordsContract.Model mModel;

    public OpenRecordsPresenter(String className) {
        mModel = new OpenRecordsModel(className);
    }
}
