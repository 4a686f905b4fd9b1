/*
 * Declares the three interfaces that tie the open-records screen together: the fragment implements
 * View, and the presenter implements Presenter and hands each query to a Model. The Model methods
 * take the presenter's own string callback, so each response comes back to the presenter.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

public class OpenRecordsContract {
    public interface View extends BaseView {
        void setOpenRecordsList(DoorOpenRecordResponse doorOpenRecordResponse);
        void setSuperRecordsList(SuperOpenRecordResponse doorOpenRecordResponse);
        /**
         * The presenter calls this when a page request fails or cannot be parsed, so the list
         * stops asking for more.
         */
        void setOpenRecordsListEnd();
    }

    public interface Model {
        void appQueryOpenRecord(int pageIndex, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void queryCallRecord(int pageIndex, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface Presenter {
        void appQueryOpenRecord(int pageIndex);
        void querySuperScreenAllOpenRecord(int pageIndex);
        void queryCallRecord(int pageIndex);

    }
}
