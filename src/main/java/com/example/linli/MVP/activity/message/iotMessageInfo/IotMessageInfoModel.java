/*
 * Builds the two POST requests for the open-record screen and hands each callback to the request's
 * execute call. The record query sends only the record id. The ad report also sends the house id
 * taken from the application's stored home details, and it uses a separate request builder.
 */
package com.example.linli.MVP.activity.message.iotMessageInfo;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

public class IotMessageInfoModel extends BaseModel implements IotMessageInfoContract.Model {

    public IotMessageInfoModel(String className) {
        super(className);
    }

    @Override
    public void queryAppOpenRecord(String id, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack) {
        // The record id goes out as the "id" parameter, even if it is null.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.queryAppOpenRecord)
                .addParams("id", id)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack) {
        // The house id comes from application-wide home details, so those details must already be
        // set before an ad report is sent.
        UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpCosPOST()
                .url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                .addParams("houseId", homeBean.getHouseId())
                .addParams("putOfRecordId", putOfRecordId)
                .addParams("type", type)
                .build()
                .execute(myStringCallBack);
    }
}
