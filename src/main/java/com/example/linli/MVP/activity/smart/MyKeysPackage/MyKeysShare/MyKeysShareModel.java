/*
 * Sends the key-share requests to the server as form posts. Parameters come from the request
 * object and from the user and home data stored on the application object. Each method hands the
 * raw response to the caller's callback without reading it.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyKeysShareModel extends BaseModel implements MyKeysShareContract.Model {
    public MyKeysShareModel(String ClassName) {
        super(ClassName);
    }


    @Override
    public void addShareRecord(AddShareRecordRequest request, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack) {

        // Both values come from the application's stored session; if either is null, the calls
        // below throw a NullPointerException.
        UserBean userBean = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.addShareRecord);
        Map<String, String> map = SignUtils.getMapParams();
        map.put("userId", userBean.getUserId());
        map.put("mobile", userBean.getPhone());
        map.put("visitorName", request.getVisiterPhone());
        map.put("visitorMobile", request.getVisiterPhone());
        map.put("visitorReason", request.getVisitReason());
        map.put("startTime", request.getStartTime());
        map.put("endTime", request.getEndTime());
        map.put("ownerId", request.getOwnerId());
        map.put("homeAddress", request.getHomeAddress());
        map.put("vehicleNos", request.getVehicleNos());
        map.put("houseId", homeDetailBean.getHouseId());
        map.put("propertyId", homeDetailBean.getPropertyId());
        map.put("appType", "LLJ");
        map.put("type", "0");
        // Appending an empty string turns a null value into the text null, so every key is sent
        // even when a field is unset.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // The signature is computed over the map after every field has been put, so a parameter
        // added after this line would not be covered by it.
        builder.addHeader("sign", SignUtils.generateSignature(map, "YOUR_SIGN_KEY"));
        builder.build().execute(callBack);
    }

    @Override
    public void queryTempCars(BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST().url(UrlStore.Smart.Car.queryTempCars);

        // Only the house id of the stored home is sent with this query.
        String houseId = BaseApplication.getHomeDetailBean().getHouseId();
        postFormBuilder.addParams("houseId", houseId);
        postFormBuilder.build().execute(callBack);
    }
}
