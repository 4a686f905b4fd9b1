/*
 * Groups the scan screen's MVP interfaces; only the presenter declares a call, the device-transfer
 * request.
 */
package com.example.linli.MVP.activity.scan;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.JdDeviceTransferBean;

public class ScanContract {
    public interface Model {

    }

    public interface View extends BaseView {

    }

    public interface Presenter {
        void devicesHandOverToPin(JdDeviceTransferBean entity);
    }
}
