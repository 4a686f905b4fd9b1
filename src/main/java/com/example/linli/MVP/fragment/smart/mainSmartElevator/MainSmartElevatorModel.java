/*
 * Sends the room query for the main elevator screen as a form POST built by the BaseModel helper,
 * and hands the raw response to the presenter's callback.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

public class MainSmartElevatorModel extends BaseModel implements MainSmartElevatorContract.Model {
    public MainSmartElevatorModel(String className) {
        super(className);
    }

    /**
     * All four ids go out as form parameters under their own names, and the outcome reaches the
     * caller only through the callback.
     */
    @Override
    public void setQueryJdLadderRoomByApp(String wyId, String houseId, String unitId, String propertyIds, BasePresenter<MainSmartElevatorContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url("https://api.lift.example/jd/app/queryJdLadderRoomByApp")
                .addParams("wyId",wyId)
                .addParams("houseId",houseId)
                .addParams("unitId",unitId)
                .addParams("propertyIds",propertyIds)
                .build()
                .execute(myStringCallBack);
    }
}
