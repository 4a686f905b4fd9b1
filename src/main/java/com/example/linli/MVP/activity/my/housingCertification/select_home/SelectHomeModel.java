/*
 * Sends the room selection screen's requests with the OkHttp form builder and hands each response
 * to the presenter's callback. The list, confirm and authenticate calls share one pattern: build a
 * key-value map, add appType, copy only non-empty values into the form, and send a sign header
 * that SignUtils computes over the whole map. The upload and survey calls use the other base
 * builder, send no sign header and add fixed form fields.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import android.text.TextUtils;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHomeModel extends BaseModel implements SelectHomeContract.Model {

    public SelectHomeModel(String className) {
        super(className);
    }

    @Override
    public void authentication(Map<String, String> map, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.authentication);
        // Adds a key to the caller's map; the activity builds a fresh map for each call, so the
        // added key does not carry into later requests.
        map.put("appType", "LLJ");
        // Null or empty values, such as ptAttachmentIds when no image was uploaded, are left out
        // of the form, while the signature below is computed from the full map including them.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", SignUtils.generateSignature(map, "YOUR_SIGN_KEY"));
        builder.build().execute(callback);
    }

    @Override
    public void getBuildingList(String houseId, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.getBuildingList);
        // A null or empty houseId is dropped from the form but is still part of the map passed to
        // the signature.
        Map<String, String> map = new HashMap<>(1);
        map.put("houseId", houseId);
        map.put("appType", "LLJ");
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", sign);
        builder.build().execute(callback);
    }

    @Override
    public void getUnitList(String houseId, String buildingId, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.getUnintList);
        Map<String, String> map = new HashMap<>(1);
        map.put("houseId", houseId);
        map.put("buildingId", buildingId);
        map.put("appType", "LLJ");
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", sign);
        builder.build().execute(callback);
    }

    @Override
    public void getFloorList(String houseId, String unitId, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.getFloorList);
        Map<String, String> map = new HashMap<>(1);
        map.put("houseId", houseId);
        // The unit id is sent under the key unintId, the same key confirmRoom receives from the
        // activity.
        map.put("unintId", unitId);
        map.put("appType", "LLJ");
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", sign);
        builder.build().execute(callback);
    }

    @Override
    public void getRomeList(String houseId, String floorId, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.getHomeList);
        Map<String, String> map = new HashMap<>(1);
        map.put("appType", "LLJ");
        map.put("houseId", houseId);
        map.put("floorId", floorId);
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", sign);
        builder.build().execute(callback);
    }

    @Override
    public void confirmRoom(Map<String, String> map, BasePresenter.MyStringCallBack callback) {
        // Like authentication, this adds appType to the caller's map and signs everything in it.
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.House.confirmRoom);
        map.put("appType", "LLJ");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("sign", SignUtils.generateSignature(map, "YOUR_SIGN_KEY"));
        builder.build().execute(callback);
    }

    @Override
    public void uploadImages(String url, List<String> images, BasePresenter.MyStringCallBack callback) {
        // tableId is the current time in milliseconds, so each upload call gets a new value; url
        // is wyUrl from confirmRoomResult, with the upload path appended.
        PostFormBuilder builder = initBaseOkHttpPOST().url(url + UrlStore.House.uploadImages)
                .addParams("tableId", System.currentTimeMillis() + "")
                .addParams("moduleSign", "customerRelation")
                .addParams("moduleId", "customerRelation");
        for (String path : images) {
            // The file name sent is the text after the last slash: "/sdcard/DCIM/a.jpg" gives
            // "a.jpg", "a.jpg" stays as it is, and a path made only of slashes splits to an empty
            // array and is skipped.
            String[] pathName = path.split("/");
            if (pathName.length > 0) {
                // Every file goes under the same form field name, file.
                builder.addFile("file", pathName[pathName.length - 1], new File(path));
            }
        }
        builder.build().execute(callback);
    }

    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callback) {
        // Reached from startResultActivity through the presenter; sends one fixed ruleType value
        // and no sign header.
        initBaseOkHttpPOST().url(UrlStore.Market.updateMarketIntegralSurvey)
                .addParams("ruleType", "6")
                .build().execute(callback);
    }
}
