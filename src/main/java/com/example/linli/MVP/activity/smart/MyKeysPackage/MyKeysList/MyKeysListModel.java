/*
 * Builds and sends the form requests behind the door-key list: querying the user's guards, opening
 * a guard with or without a chosen floor or buId, recording opens, updating a shared record's open
 * state and logging ad plays. Each method reads the logged-in user or current home from
 * BaseApplication, fills a PostFormBuilder and passes the request to the caller's
 * MyStringCallBack, so results arrive only through that callback. appQueryGuard, addOpenRecord and
 * openGuard gather parameters in a map, copy it into the form and send a sign header computed from
 * that same map. The other methods add form fields directly and send no sign header.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Iterator;
import java.util.Map;

public class MyKeysListModel extends BaseModel implements MyKeysListContract.Model {
    public MyKeysListModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void appQueryGuard(BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        // Starts from the base map that SignUtils.getMapParams returns, adds the user's phone and
        // the app type, then sends every entry both as a form field and as input to the signature.
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.appQueryGuard);
        Map linkedHashMap = SignUtils.getMapParams();
        linkedHashMap.put("mobile", BaseApplication.getUser_2().getPhone());
        linkedHashMap.put("appType", "LLJ");
        Iterator iterator = linkedHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Joining with "" turns a null key or value into the form text "null".
            builder.addParams("" + key, "" + value);
        }
        Map linkedHashMap_1 = linkedHashMap;
        //变为string
        String sign = SignUtils.generateSignature(linkedHashMap_1, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign);
        builder.build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Sends the caller-built params map as it is, both as form fields and as input to the sign
     * header, so the caller decides every field, including any base parameters.
     */
    @Override
    public void addOpenRecord(Map<String, String> params, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.addOpenRecord);
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.addParams("" + key, "" + value);
        }
        Map linkedHashMap_1 = params;
        //变为string
        String sign = SignUtils.generateSignature(linkedHashMap_1, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign);
        builder.build().execute(myStringCallBack);
    }

    /**
     * Opens a guard through a signed request. The house address and unit id come from the current
     * home when one is set and stay empty strings otherwise, while the houseId that is sent always
     * comes from the guard itself.
     */
    @Override
    public void openGuard(MyLocksNewBean.GuardListBean guardListBean, String openFloor, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        String houseAddress = "";
        String houseId = "";
        String unitId = "";
        // user_2 is dereferenced for name, phone and id below, so a logged-in user must exist
        // before any open call.
        UserBean user_2 = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            // The four names are joined with no separator, e.g. house "101", building "B3", unit
            // "U2" and property "Park" give "101B3U2Park"; a null name appears as the text "null".
            String unitId_houseAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();//门牌信息
            houseAddress = unitId_houseAddress;
            String unintId_houseId = homeDetailBean.getHouseId();//房屋id
            houseId = unintId_houseId;
            String unintId_unitId = homeDetailBean.getUnintId();//单元id
            unitId = unintId_unitId;
        }
        // Starts from initBaseOkHttpNoPOST, while both openSuperGuard methods and openZTGuard
        // start from initBaseOkHttpPOST, although all four use the same openGuard URL.
        PostFormBuilder builder = initBaseOkHttpNoPOST().url(UrlStore.Smart.DoorNew2.openGuard);
        Map<String, String> linkedHashMap = SignUtils.getMapParams();
        linkedHashMap.put("deviceId", guardListBean.getGuardId());
        // userType is the guard's isUser number as text, e.g. 2 becomes "2", and the same number
        // decides below whether share fields are added.
        linkedHashMap.put("userType", guardListBean.getIsUser() + "");
        linkedHashMap.put("houseId", guardListBean.getHouseId());
        linkedHashMap.put("unitId", unitId);
        linkedHashMap.put("houseAddress", houseAddress);
        linkedHashMap.put("mobileType", DeviceUtils.getModel());
        linkedHashMap.put("appType", "LLJ");
        linkedHashMap.put("name", user_2.getUserName());
        linkedHashMap.put("mobile", user_2.getPhone());
        linkedHashMap.put("userId", user_2.getUserId());

        // The share record id, start time and visitor phone are added only when isUser is 2; for 1
        // or any other value none of them is sent.
        if (guardListBean.getIsUser() == 2) { //1：批次号，2：shareRecordId
            String shareRecordId = guardListBean.getShareRecordId();//分享记录id
            linkedHashMap.put("shareRecordId", shareRecordId);
            String startTime = guardListBean.getStartTime();//开始时间
            linkedHashMap.put("startTime", startTime);

            String visiterPhone = guardListBean.getVisiterPhone();//访问者电话
            linkedHashMap.put("visiterPhone", visiterPhone);
        }

        // A null or empty openFloor leaves the field out, so a single-floor open sends no
        // openFloor key.
        if (!TextUtils.isEmpty(openFloor)) {//多楼层开锁
            linkedHashMap.put("openFloor", openFloor);
        }

        // The copy loop runs after the optional share and floor fields have been put into the map,
        // so those fields are both sent and signed.
        Iterator iterator = linkedHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.addParams("" + key, "" + value);
        }
        Map linkedHashMap_1 = linkedHashMap;
        //变为string
        String sign = SignUtils.generateSignature(linkedHashMap_1, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign);
        builder.build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Opens a guard with an unsigned request built directly on the form. Without a current home,
     * the address falls back to the guard's house name and unitId stays empty; houseId and the
     * user fields are sent as in openGuard.
     */
    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.openGuard);
        UserBean user_2 = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String houseAddress = "";
        String unitId = "";

        if (homeDetailBean != null) {
            String unitId_houseAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();//门牌信息
            houseAddress = unitId_houseAddress;
            String unintId_unitId = homeDetailBean.getUnintId();//单元id
            unitId = unintId_unitId;
        } else {
            houseAddress = guardListBean.getHouseName();
        }
        builder.addParams("deviceId", guardListBean.getGuardId())
                .addParams("houseId", guardListBean.getHouseId())
                .addParams("unitId", unitId)
                .addParams("houseAddress", houseAddress)
                .addParams("userId", user_2.getUserId())
                .addParams("name", user_2.getUserName())
                .addParams("mobile", user_2.getPhone())
                .addParams("userType", guardListBean.getIsUser() + "")
                .addParams("appType", "LLJ")
                .addParams("mobileType", DeviceUtils.getModel());
        // As in openGuard, the share fields are added only when isUser is 2.
        if (guardListBean.getIsUser() == 2) { //1：批次号，2：shareRecordId
            String shareRecordId = guardListBean.getShareRecordId();//分享记录id
            builder.addParams("shareRecordId", shareRecordId);
            String startTime = guardListBean.getStartTime();//开始时间
            builder.addParams("startTime", startTime);

            String visiterPhone = guardListBean.getVisiterPhone();//访问者电话
            builder.addParams("visiterPhone", visiterPhone);
        }
        builder.build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Sends the same request as the two-argument openSuperGuard plus the arrival floor id and
     * floor name from userFloorBean, which must be non-null because both are read from it.
     */
    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.openGuard);
        UserBean user_2 = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String houseAddress = "";
        String unitId = "";
        if (homeDetailBean != null) {
            String unitId_unitId = homeDetailBean.getUnintId();//单元id
            unitId = unitId_unitId;
            String unitId_houseAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();//门牌信息
            houseAddress = unitId_houseAddress;
        } else {
            houseAddress = guardListBean.getHouseName();
        }
        builder.addParams("deviceId", guardListBean.getGuardId())
                .addParams("houseId", guardListBean.getHouseId())
                .addParams("unitId", unitId)
                .addParams("houseAddress", houseAddress)
                .addParams("userId", user_2.getUserId())
                .addParams("name", user_2.getUserName())
                .addParams("mobile", user_2.getPhone())
                .addParams("userType", guardListBean.getIsUser() + "")
                .addParams("appType", "LLJ")
                .addParams("mobileType", DeviceUtils.getModel())
                .addParams("arriveFloor", userFloorBean.getFloorId())
                .addParams("arriveFloorName", userFloorBean.getFloorName());
        if (guardListBean.getIsUser() == 2) { //1：批次号，2：shareRecordId
            String shareRecordId = guardListBean.getShareRecordId();//分享记录id
            builder.addParams("shareRecordId", shareRecordId);
            String startTime = guardListBean.getStartTime();//开始时间
            builder.addParams("startTime", startTime);

            String visiterPhone = guardListBean.getVisiterPhone();//访问者电话
            builder.addParams("visiterPhone", visiterPhone);
        }
        builder.build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Sends the same request as openSuperGuard, but adds userFloorBean's buId instead of the
     * arrival floor fields; userFloorBean must be non-null.
     */
    @Override
    public void openZTGuard(MyLocksNewBean.GuardListBean guardListBean, MyLocksNewBean.UserFloorBean userFloorBean, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.openGuard);
        UserBean user_2 = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String houseAddress = "";
        String unitId = "";
        if (homeDetailBean != null) {
            String unitId_unitId = homeDetailBean.getUnintId();//单元id
            unitId = unitId_unitId;
            String unitId_houseAddress = homeDetailBean.getHouseName() +
                    homeDetailBean.getBuildingName() +
                    homeDetailBean.getUnitName() +
                    homeDetailBean.getPropertyName();//门牌信息
            houseAddress = unitId_houseAddress;
        } else {
            houseAddress = guardListBean.getHouseName();
        }
        builder.addParams("deviceId", guardListBean.getGuardId())
                .addParams("houseId", guardListBean.getHouseId())
                .addParams("unitId", unitId)
                .addParams("houseAddress", houseAddress)
                .addParams("userId", user_2.getUserId())
                .addParams("name", user_2.getUserName())
                .addParams("mobile", user_2.getPhone())
                .addParams("userType", guardListBean.getIsUser() + "")
                .addParams("appType", "LLJ")
                .addParams("mobileType", DeviceUtils.getModel())
                .addParams("buId", userFloorBean.getBuId());
        if (guardListBean.getIsUser() == 2) { //1：批次号，2：shareRecordId
            String shareRecordId = guardListBean.getShareRecordId();//分享记录id
            builder.addParams("shareRecordId", shareRecordId);
            String startTime = guardListBean.getStartTime();//开始时间
            builder.addParams("startTime", startTime);

            String visiterPhone = guardListBean.getVisiterPhone();//访问者电话
            builder.addParams("visiterPhone", visiterPhone);
        }
        builder.build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Reports openState for a shared record, identified by the guard's share record id, start time
     * and visitor phone; the request carries no sign header and reads neither the user nor the
     * home.
     */
    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String openState, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        initBaseOkHttpPOST().url(UrlStore.Smart.DoorNew2.updateSuperScreenShareRecord)
                .addParams("shareRecordId", guardListBean.getShareRecordId())
                .addParams("startTime", guardListBean.getStartTime())
                .addParams("visiterPhone", guardListBean.getVisiterPhone())
                .addParams("openState", openState)
                .build().execute(myResultVillagesGroupCallBack);
    }

    /**
     * Records a play or a consumption for the given putOfRecordId and type against the current
     * home's houseId, which is read directly, so a current home must be set before calling.
     */
    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<MyKeysListContract.View>.MyStringCallBack myResultVillagesGroupCallBack) {
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpPOST().url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                .addParams("houseId", homeDetailBean.getHouseId())
                .addParams("putOfRecordId", putOfRecordId)
                .addParams("type", type)
                .build().execute(myResultVillagesGroupCallBack);
    }
}
