/*
 * Declares the roles of the paged payment history screen: the model sends the request, the
 * presenter drives it, and the view receives each page.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPayHistory;

import java.util.List;

public class PaymentRecordContract {

    public interface View extends BaseView {
        void showHistoryData(List<SmartCarPayHistory.DataBean> list);
    }

    public interface Model {
        /**
         * pageNum is the page size and pageIndex is the page number counted from 1, as the
         * fragment passes them.
         */
        void queryPayHistory(int pageNum, int pageIndex, BasePresenter<PaymentRecordContract.View>.MyStringCallBack callback);
    }

    public interface Presenter {
        void queryPayHistory(int pageNum, int pageIndex);
    }
}
