/*
 * Empty MVP contract for the share record details screen: it declares marker View, Presenter and
 * Model interfaces.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.example.linli.base.BaseView;

public class ShareRecordDetailsContract {
    interface View extends BaseView{

    }

    interface Presenter{

    }

    interface Model{

    }
}
