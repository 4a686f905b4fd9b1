/*
 * The rejection screen's view, presenter and model roles declare no operations beyond their base
 * types.
 */
package com.example.linli.MVP.activity.my.FaceCollect.photoAuditState;

import com.example.linli.base.BaseView;

public class PhotoAuditStateContract {
    public static interface View extends BaseView {

    }

    public static interface Presenter {

    }

    public static interface Model {

    }
}
