/*
 * Sends the paged parking-record query as a POST with pageSize and pageIndex as form parameters
 * and passes the reply to the presenter's callback. The request builder comes from BaseModel.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

public class ParkRecordModel extends BaseModel implements ParkRecordContract.Model {

    public ParkRecordModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryParkHistory(int pageSize, int pageIndex, BasePresenter<ParkRecordContract.View>.MyStringCallBack callBack) {
        // Both numbers are sent as decimal strings.
        initBaseOkHttpPOST()
                .url("http://api.example/parkplat/cloudParking/app/queryParkingRecords")
                .addParams("pageSize", pageSize + "")
                .addParams("pageIndex", pageIndex + "")
                .build()
                .execute(callBack);
    }
}
