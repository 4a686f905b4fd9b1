/*
 * Builds and sends the HTTP requests behind door opening: an open request for a guard, an opening
 * record, an open request for a super screen, and an update to a super-screen share record. Each
 * method reads the logged-in user and current home detail from BaseApplication, adds form
 * parameters and executes with the callback the presenter passed, so each result arrives
 * asynchronously through that callback. openGuard and addOpenRecord gather parameters in a map
 * from SignUtils.getMapParams and add a sign header computed from that map; superOpenGuard and
 * updateSuperScreenShareRecord add parameters straight to the builder with no signature.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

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

import java.util.Map;
import java.util.Set;

public class OpenDoorModel extends BaseModel implements OpenDoorContract.Model {
    public OpenDoorModel(String tag){
        super(tag);
    }
    @Override
    public void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String floor, BasePresenter<OpenDoorContract.View>.MyStringCallBack mCallBack) {
        // The user is dereferenced later without a check, so a logged-in user must exist before
        // this is called or a NullPointerException follows.
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean houseDetailBean = BaseApplication.getHomeDetailBean();
        // Without home detail, houseAddress and unitId are sent as empty strings; the address is
        // the plain concatenation of house, building, unit and property names with no separator.
        String houseName="",unitId="";
        if (houseDetailBean != null){
            houseName=houseDetailBean.getHouseName()+houseDetailBean.getBuildingName()+houseDetailBean.getUnitName()+houseDetailBean.getPropertyName();
            unitId=houseDetailBean.getUnintId();
        }
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard);
        // Every parameter goes into this map first, because the same map feeds both the form
        // fields and the signature.
        Map<String, String> mapParams = SignUtils.getMapParams();
        //选择当前楼层不为空 参数加上
        if (!TextUtils.isEmpty(floor)) mapParams.put("openFloor", floor);
        mapParams.put("deviceId", guardBean.getGuardId() );
        mapParams.put("userType", userType);//开门类型
        mapParams.put("houseId", guardBean.getHouseId());
        mapParams.put("unitId", unitId);
        mapParams.put("houseAddress", houseName);//业主绑定房屋
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("appType", "LLJ");
        mapParams.put("name", user.getUserName());
        mapParams.put("mobile", user.getPhone());// “手机号”
        mapParams.put("userId", user.getUserId());
        //不是业主记录分享记录id和该用户的分享时间 开始时间作为 userId 为唯一key查询对应的开门记录
        if (userType.equals("2")) {
            mapParams.put("shareRecordId",guardBean.getShareRecordId());
            mapParams.put("startTime",guardBean.getStartTime());
            mapParams.put("visiterPhone",guardBean.getVisiterPhone());
        }
        Set<Map.Entry<String, String>> entrySet = mapParams.entrySet();
        // Keys and values are coerced with "" +, so a null getter result is sent as the text
        // "null".
        for (Map.Entry<String, String> entry : entrySet) {
            builder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The signature is computed only after every entry is in the map; a parameter put in later
        // would not be covered by it.
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        builder.build()
                .execute(mCallBack);
    }

    @Override
    public void addOpenRecord(MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<OpenDoorContract.View>.MyStringCallBack mCallBack) {
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean houseDetailBean = BaseApplication.getHomeDetailBean();
        String houseName = "", unitId = "";
        if (houseDetailBean != null) {
            houseName = houseDetailBean.getHouseName() + houseDetailBean.getBuildingName() + houseDetailBean.getUnitName() + houseDetailBean.getPropertyName();
            unitId = houseDetailBean.getUnintId();
        }
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.Smart.DoorNew2.addOpenRecord);
        Map<String, String> mapParams = SignUtils.getMapParams();
        //是否是业主 是业主名字和手机号为登录用户信息
        if (guardBean.getIsUser() == 1) {
            mapParams.put("name", user.getUserName());
            mapParams.put("mobile", user.getPhone());
        } else {
            mapParams.put("name", guardBean.getName());
            mapParams.put("mobile", guardBean.getMobile());
            mapParams.put("visiterPhone", guardBean.getVisiterPhone());
            //不是业主记录分享记录id和该用户的分享时间 开始时间作为 userId 为唯一key查询对应的开门记录
            mapParams.put("shareRecordId", guardBean.getShareRecordId());
            mapParams.put("startTime", guardBean.getStartTime());
        }
        //选择当前楼层不为空 参数加上
        if (!TextUtils.isEmpty(openFloor)) mapParams.put("openFloor", openFloor);
        mapParams.put("houseId", guardBean.getHouseId());
        mapParams.put("unitId", unitId);
        // isUser is sent as text, for example 2 becomes "2".
        mapParams.put("userType", guardBean.getIsUser() + "");
        mapParams.put("guardId", guardBean.getGuardId());
        mapParams.put("openType", "2");
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("userHouseAddress", houseName);
        mapParams.put("appType", "LLJ");

        Set<Map.Entry<String, String>> entrySet = mapParams.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            builder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        builder.build()
                .execute(mCallBack);
    }

    @Override
    public void superOpenGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<OpenDoorContract.View>.MyStringCallBack mCallBack) {
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean houseDetailBean = BaseApplication.getHomeDetailBean();
        String unitId = "", houseName = "";
        // Unlike the other methods, missing home detail falls back to the guard's own house name,
        // while unitId stays empty.
        if (houseDetailBean != null) {
            unitId = houseDetailBean.getUnintId();
            houseName = houseDetailBean.getHouseName() + houseDetailBean.getBuildingName() + houseDetailBean.getUnitName() + houseDetailBean.getPropertyName();
        } else {
            houseName = guardBean.getHouseName();
        }
        // Posts to the same openGuard URL as openGuard, but through initBaseOkHttpPOST and without
        // a sign header.
        PostFormBuilder builder = initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard);
        builder.addParams("deviceId", guardBean.getGuardId())
                .addParams("houseId",guardBean.getHouseId())//当前选择的房子houseId
                .addParams("unitId",unitId)
                .addParams("houseAddress",houseName)//楼栋等信息
                .addParams("userId",user.getUserId())
                .addParams("name",user.getUserName())//用户名字
                .addParams("mobile",user.getPhone())//“手机号”
                .addParams("userType",guardBean.getIsUser() + "" )//开门类型
                .addParams("appType","LLJ")//App 区别标识
                .addParams("mobileType", DeviceUtils.getModel());//手机型号
        //不是业主记录分享记录id和该用户的分享时间 开始时间作为 userId 为唯一key查询对应的开门记录
        if (guardBean.getIsUser() == 2) {
            builder.addParams("shareRecordId",guardBean.getShareRecordId());
            builder.addParams("startTime",guardBean.getStartTime());
            builder.addParams("visiterPhone",guardBean.getVisiterPhone());
        }
        builder.build()
                .execute(mCallBack);
    }

    /**
     * 变更超级屏分享记录
     * @param guardBean
     * @param openState  开门状态 1:开门成功、0:开门失败
     */
    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean,String openState,BasePresenter<OpenDoorContract.View>.MyStringCallBack mCallBack) {
        // openState is passed through unchanged; the presenter sends "1" for a successful open and
        // "0" otherwise.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.updateSuperScreenShareRecord)
                .addParams("shareRecordId",guardBean.getShareRecordId())
                .addParams("startTime",guardBean.getStartTime())
                .addParams("visiterPhone",guardBean.getVisiterPhone())
                .addParams("openState",openState)
                .build()
                .execute(mCallBack);
    }
}
