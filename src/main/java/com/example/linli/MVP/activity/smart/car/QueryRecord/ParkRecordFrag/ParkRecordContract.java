/*
 * Declares the three roles of the parking-history screen. The model sends a paged request and
 * reports through a presenter callback, the presenter asks the model for one page, and the view
 * receives the parsed records to show.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartCarParkHistory;

import java.util.List;

public class ParkRecordContract {

    public interface View extends BaseView {
        void showParkHisotry(List<SmartCarParkHistory.DataBean> data);
    }

    public interface Model {
        /**
         * @param pageSize  每页数量
         * @param pageIndex 页索引
         */
        void queryParkHistory(int pageSize, int pageIndex, BasePresenter<ParkRecordContract.View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryParkHistory(int pageSize, int pageIndex);
    }

}
