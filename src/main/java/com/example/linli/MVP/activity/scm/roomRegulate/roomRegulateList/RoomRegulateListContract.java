/*
 * Declares the view, presenter and model roles of the room list screen. The presenter runs the
 * load, order-save and delete requests, and the view receives the parsed rooms and can ask for a
 * reload.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;

import java.util.Map;

public class RoomRegulateListContract {

    public interface View extends BaseView {

        void setHousesAndRoomsBean(HousesAndRoomsBean housesAndRoomsBean);

        /**
         * Reloads rooms for the house the screen was opened with.
         */
        void refreshData();
    }

    public interface Presenter{

        void getRoomsByHouseForAlphaApp(String houseId);

        void saveBizListSeq(Map<String, Object> map);

        void deleteRoomForWeilian(String houseId, String roomId);
    }

    public interface Model {
    }
}
