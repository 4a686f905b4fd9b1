/*
 * MVP interfaces for the record screen. Only View has methods: getRoomList to load rooms and
 * selectHome to receive a picked room. Model and Presenter are empty.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.TalkbackRoomBean;

public class QueryRecordContract {
    public interface View extends BaseView {
        void getRoomList();
        void selectHome(TalkbackRoomBean bean);
    }

    public interface Model {
    }

    public interface Presenter {
    }
}
