/*
 * Sends the two address requests: a GET that fetches the user's addresses and a POST that updates
 * one address with form parameters. Each method only builds and starts a request. The response
 * goes, unparsed, to the callback the presenter supplies.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

public class ReceivingAddressModel extends BaseModel implements ReceivingAddressContract.Model {

    /**
     * The name is handed to BaseModel, which uses it when building requests.
     */
    public ReceivingAddressModel(String className) {
        super(className);
    }

    @Override
    public void getUserAddress(BasePresenter<ReceivingAddressContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateUserAddress(SaveAddressRequest request, BasePresenter<ReceivingAddressContract.View>.MyStringCallBack myStringCallBack) {
        // Every field of the request is sent as its own form parameter, using the exact keys
        // written here, including "detialAddress". The activity's default-address action fills
        // every field, with defaultAddress set to "1".
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.updateUserAddress)
                .addParams("id", request.getId())
                .addParams("name", request.getName())
                .addParams("mobile", request.getMobile())
                .addParams("areaId", request.getAreaId())
                .addParams("areaName", request.getAreaName())
                .addParams("detialAddress", request.getDetialAddress())
                .addParams("addressTag", request.getAddressTag())
                .addParams("defaultAddress", request.getDefaultAddress())
                .build()
                .execute(myStringCallBack);
    }
}
