/*
 * Sends the payment history request for one page as a POST and hands the raw response to the
 * presenter's callback.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

public class PaymentRecordModel extends BaseModel implements PaymentRecordContract.Model {
    public PaymentRecordModel(String type) {
        super(type);
    }


    @Override
    public void queryPayHistory(int pageNum, int pageIndex, BasePresenter<PaymentRecordContract.View>.MyStringCallBack callBack) {
        // Both numbers are sent as strings: pageNum under pageSize and pageIndex under pageIndex,
        // for example pageSize=20 and pageIndex=1 for the first page.
        initBaseOkHttpPOST()
                .url("https://api.example/parkplat/cloudParking/app/queryParkingDealRecords")
                .addParams("pageSize", pageNum + "")
                .addParams("pageIndex", pageIndex + "")
                .build()
                .execute(callBack);
    }
}
