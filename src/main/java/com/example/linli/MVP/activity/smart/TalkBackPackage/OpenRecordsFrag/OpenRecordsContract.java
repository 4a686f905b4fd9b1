/*
 * Declares empty View, Presenter and Model interfaces; the View adds nothing beyond BaseView.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag;

import com.example.linli.base.BaseView;

public class OpenRecordsContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }
}
