/*
 * Declares the MVP roles for the family screen: the view receives the loaded house, and the
 * presenter loads it, saves house info and saves environment settings.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

import java.util.Map;

public class FamilyRegulateContract {
    public interface Model {

    }

    public interface View extends BaseView {

        /**
         * Called once the presenter has the first house in its result list.
         */
        void setHousesAndRoomsResult(HousesAndRoomsResult jdHouseBean);
    }

    public interface Presenter {
        void getHousesAndRooms(String houseId);
        void saveHouseInfo(Map<String, Object> map);
        void setUserEnvironmentInfo(Map<String, Object> paramsEnvironment);

    }
}
