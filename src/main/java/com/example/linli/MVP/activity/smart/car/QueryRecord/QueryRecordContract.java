/*
 * Empty view, model and presenter roles for the record-switching screen, needed to satisfy the
 * base MVP classes.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import com.example.linli.base.BaseView;

public class QueryRecordContract{
    public interface View extends BaseView{
    }

    public interface Model{
    }

    public interface Presenter{
    }
}
