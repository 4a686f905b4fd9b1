/*
 * Declares the view, model and presenter roles for the open-record screen: the presenter drives
 * the model's two requests, and the view receives the parsed record.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;

public class IotMessageInfoContract {
    interface View extends BaseView {

        void showIotMessageInfoResponse(SuperOpenRecordInfoResponse response);
    }

    interface Model {

        /**
         * Both model calls report results only through the supplied callback.
         */
        void queryAppOpenRecord(String id, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    interface Presenter {
        void queryAppOpenRecord(String id);

        void addPalyAndConsumptionByApp(String putOfRecordId, String type);
    }
}
