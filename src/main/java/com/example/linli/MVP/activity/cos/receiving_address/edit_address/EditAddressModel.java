/*
 * Sends the three receiving-address write requests (create, edit, delete) as form-encoded POSTs
 * through the builder from initBaseOkHttpCosPOST, each to its own UrlStore.Cos endpoint. None of
 * the methods reads the reply: the presenter's MyStringCallBack gets the raw response string and
 * does all parsing. The class declares no fields of its own beyond what it passes to BaseModel.
 */
package com.example.linli.MVP.activity.cos.receiving_address.edit_address;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

public class EditAddressModel extends BaseModel implements EditAddressContract.Model {
    public EditAddressModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void insertUserAddress(SaveAddressRequest request, BasePresenter<EditAddressContract.View>.MyStringCallBack mCallBack) {
        // The parameter keys, including the spelling detialAddress, are sent exactly as written,
        // so renaming one here changes the request itself and not just the Java code.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.insertUserAddress)
                .addParams("name", request.getName())
                .addParams("mobile", request.getMobile())
                .addParams("areaId", request.getAreaId())
                .addParams("areaName", request.getAreaName())
                .addParams("detialAddress", request.getDetialAddress())
                .addParams("addressTag", request.getAddressTag())
                .addParams("defaultAddress", request.getDefaultAddress())
                .addParams("custom", request.getCustom())
                .build()
                .execute(mCallBack);
    }

    @Override
    public void updateUserAddress(SaveAddressRequest request, BasePresenter<EditAddressContract.View>.MyStringCallBack mCallBack) {
        // Same body as insert, with the id from the request added in front.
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
                .addParams("custom", request.getCustom())
                .build()
                .execute(mCallBack);
    }

    @Override
    public void deleteUserAddress(String ids, BasePresenter<EditAddressContract.View>.MyStringCallBack mCallBack) {
        // ids goes out unchanged as one parameter, so any joining of several ids has to be done by
        // the caller before this call.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.deleteUserAddress)
                .addParams("ids", ids)
                .build()
                .execute(mCallBack);
    }
}
