/*
 * Declares the roles of the device message screen. The model sends the request and reports through
 * the presenter's string callback. The presenter starts the query, and the view receives the
 * parsed message list.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.JdDeviceMsgTopBean;

import java.util.List;

public class JdDeviceMsesagesContract {

    interface View extends BaseView {
        void setJdDeviceMsg(List<JdDeviceMsgTopBean.DataBean> data);
    }

    interface Model {
        /**
         * The callback type is tied to the presenter's generic MyStringCallBack, so the model can
         * only be driven by a BasePresenter of this View.
         */
        void queryJdDeviceMsg(String feeIds,String types,BasePresenter<View>.MyStringCallBack callBack);


    }

    interface Presenter {

        void queryJdDeviceMsg(String feeIds,String types);

    }

}
