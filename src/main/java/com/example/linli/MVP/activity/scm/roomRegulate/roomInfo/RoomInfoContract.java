/*
 * Groups the interfaces of the room screen: the presenter offers the device fetch and the view
 * receives its parsed result, while Model declares nothing.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomInfo;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;

public class RoomInfoContract {

    public interface Model {

    }

    public interface View extends BaseView {
        void setDevicesByHouseResult(DevicesByHouseResult result);
    }

    public interface Presenter {
        void getAllDevicesByHouseForAlphaApp();
    }
}
