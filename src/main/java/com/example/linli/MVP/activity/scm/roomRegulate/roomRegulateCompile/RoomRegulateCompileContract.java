/*
 * Links the room-edit screen and its presenter: the presenter loads the house's devices and saves
 * room settings, and the view receives the device result.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;

import java.util.Map;

// 房间编辑
public class RoomRegulateCompileContract {
    public interface View extends BaseView {
        void setDevicesByHouseResult(DevicesByHouseResult result);

        void addDevices(int parentPostion, int childPosition);
    }

    public interface Model {

    }

    public interface Presenter {
        void getAllDevicesByHouseForAlphaApp();

        void saveRoomSettingForAlphaApp(Map<String, Object> params);
    }
}
