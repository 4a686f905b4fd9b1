/*
 * Builds the two form POST requests of the elevator list screen: one places a call and lists the
 * devices, the other fetches run data for a set of devices. Each raw response goes to the caller's
 * callback.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

public class ElevatorListModel extends BaseModel implements ElevatorListContract.Model {
    public ElevatorListModel(String className) {
        super(className);
    }

    /**
     * The form keys match the argument names, including the strartingFloorName spelling, so
     * changing a key here changes what the request sends.
     */
    @Override
    public void setQueryJdLadderDeviceListByCallLadder(String ladderRoomId, String strartingFloorName, String gotoFloorName, String customerId, BasePresenter<ElevatorListContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url("https://api.lift.example/jd/app/queryJdLadderDeviceListByCallLadder")
                .addParams("ladderRoomId",ladderRoomId)
                .addParams("strartingFloorName",strartingFloorName)
                .addParams("gotoFloorName",gotoFloorName)
                .addParams("customerId",customerId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Called every five seconds while the fragment polls, with deviceIds already comma-joined.
     */
    @Override
    public void setReportRunData(String deviceIds, BasePresenter<ElevatorListContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url("https://api.lift.example/jd/app/reportRunData")
                .addParams("deviceIds",deviceIds)
                .build()
                .execute(myStringCallBack);
    }
}
