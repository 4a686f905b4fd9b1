/*
 * MVP contract for the paged call record list. The Presenter asks for a page number, and the Model
 * sends the request and reports back through the presenter's string callback. The View then
 * receives the parsed page.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.CallRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

public class CallRecordsContract {
    public interface View extends BaseView {
        /**
         * The presenter passes null here when the server reports failure. The fragment treats null
         * as an empty list.
         */
        void setCallRecordsList(CallRecordsResponse callRecordsResponse);
    }

    public interface Presenter {
        void queryCallRecord(int pageIndex);
    }

    public interface Model {
        void queryCallRecord(int pageIndex, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
