/*
 * Declares the three roles of the records query: the Model sends a paged request and reports to a
 * presenter callback, the Presenter takes a search time and page number from the view, and the
 * View receives the parsed response or null.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

public class QueryRecordContract {


    public interface Model {

        void queryAllRecords(String searchTime, int pageNum, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface View extends BaseView {

        void setRecordsList(SuperOpenRecordResponse bean);
    }

    public interface Presenter {

        void queryAllRecords(String searchTime, int pageNum);
    }
}
