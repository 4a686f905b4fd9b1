/*
 * Builds POST requests through the base model's initBaseOkHttpPOST and passes each raw response to
 * the presenter's callback, parsing nothing itself. The QR lookup sends a code ID. The two fee
 * queries send a car number, plus either the area, out channel and type from a QR result or the
 * user's house IDs with type 0. The last call reports a record ID and type together with the
 * current home's house ID.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.example.linli.tools.AppTools;

public class TempPayNewModel extends BaseModel implements TempPayNewContract.Model {

    public TempPayNewModel(String tag) {
        super(tag);
    }

    @Override
    public void getQrcodeData(String codeId, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getQrcodeData)
                .addParams("codeId",codeId)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number",carNumber)
                .addParams("areaId",smartCarQRCodeBean.getData().getAreaId())
                .addParams("out_channel_id",smartCarQRCodeBean.getData().getOut_channel_id())
                .addParams("type",smartCarQRCodeBean.getData().getType())
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getCarLTFee(String carNumber, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // House IDs come from AppTools rather than a QR result, and on this path type is always
        // sent as "0".
        String houseIds = AppTools.returnHouseIds();
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number",carNumber)
                .addParams("houseId",houseIds)
                .addParams("type", "0")
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // The home record is read from BaseApplication and its houseId is sent, so a home must
        // already be loaded before this call.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpPOST()
                .url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                .addParams("houseId",homeDetailBean.getHouseId())
                .addParams("putOfRecordId",putOfRecordId)
                .addParams("type",type)
                .build()
                .execute(stringCallBack);
    }
}
