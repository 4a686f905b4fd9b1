package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

/**
 * Asks one property company for the logged-in user's monthly cards (the user goes with the common
 * parameters).
 */
public class VipCardListModel extends BaseModel implements VipCardListContract.Model {

    public VipCardListModel(String className) {
        super(className);
    }

    @Override
    public void queryCards(String wyUrl, BasePresenter<VipCardListContract.View>.MyStringCallBack callBack) {
        if (!wyUrl.endsWith("/")) {
            wyUrl = wyUrl + "/";
        }
        initBaseOkHttpPOST()
                .url(wyUrl + "netPark/appManagement/queryCardByApp.dd")
                .build()
                .execute(callBack);
    }
}
