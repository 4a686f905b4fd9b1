/*
 * Static request helpers. Each one turns a parameter map into JSON with GsonUtils and posts it
 * through NetManager to an endpoint in UrlStore.JDsdk. The caller's ResponseCallback is passed
 * straight through, and the helpers keep no state of their own. Several helpers build the map
 * themselves, and some read the current house id from BaseApplication, so that id has to be set
 * before they run. messageSub is different: it sends form fields with PostFormBuilder to
 * UrlStore.JDLife and reports through a StringCallback.
 */
package com.example.linli.base;

import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class JdModel {
    //oauth:  账户登录
    public static void oauthAfterLogin(Map<String, Object> map, ResponseCallback callback) {
        NetManager.post(UrlStore.JDsdk.oauthAfterLogin, GsonUtils.getInstance().toJson(map), callback);
    }

    //getHousesAndRooms:   房屋列表，根据当前账号获取此账号的房屋和房间列表
    public static void getHousesAndRooms(ResponseCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The map has no entries, so the request carries no house filter; the overload below is
        // the one that adds houseId.
        NetManager.post(UrlStore.JDsdk.getHousesAndRooms, GsonUtils.getInstance().toJson(map), callback);
    }

    public static void getHousesAndRooms(String houseId, ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint gets the camel-case key houseId, while the room list and room delete calls
        // use house_id, so each endpoint must get exactly its own spelling.
        map.put("houseId", houseId);
        NetManager.post(UrlStore.JDsdk.getHousesAndRooms, GsonUtils.getInstance().toJson(map), callback);
    }

    //saveHouseInfo:  新增或编辑房屋
    public static void saveHouseInfo(Map<String, Object> map, ResponseCallback callback) {
        String json = GsonUtils.getInstance().toJson(map);
        NetManager.post(UrlStore.JDsdk.saveHouseInfo, json, callback);
    }

    //getRoomsByHouseForAlphaApp:   根据房屋id获取房间列表
    public static void getRoomsByHouseForAlphaApp(ResponseCallback callback) {
        // Uses the application's current house id, so the result follows whichever house
        // BaseApplication holds when this is called.
        getRoomsByHouseForAlphaApp(BaseApplication.getInstance().getHouse_id(), callback);
    }

    /**
     * 指定房屋的房间列表
     */
    public static void getRoomsByHouseForAlphaApp(String houseId, ResponseCallback callback) {
        // Uses the key house_id, unlike the houseId key in the getHousesAndRooms overload.
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", houseId);
        NetManager.post(UrlStore.JDsdk.getRoomsByHouseForAlphaApp, GsonUtils.getInstance().toJson(map), callback);
    }

    //saveRoomSettingForAlphaApp:   新增或编辑房间
    public static void saveRoomSettingForAlphaApp(Map<String, Object> map, ResponseCallback callback) {
        NetManager.post(UrlStore.JDsdk.saveRoomSettingForAlphaApp, GsonUtils.getInstance().toJson(map), callback);
    }

    //deleteRoomForWeilian/   删除房间
    public static void deleteRoomForWeilian(String houseId, String roomId, ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // Both ids stay strings here, while getAllDevicesByHouseForAlphaApp sends its room_id as
        // an integer.
        map.put("room_id", roomId);
        map.put("house_id", houseId);
        NetManager.post(UrlStore.JDsdk.deleteRoomForWeilian, GsonUtils.getInstance().toJson(map), callback);
    }

    //saveBizListSeq/    保存排序
    public static void saveBizListSeq(Map<String, Object> map, ResponseCallback callback) {
        NetManager.post(UrlStore.JDsdk.saveBizListSeq, GsonUtils.getInstance().toJson(map), callback);
    }

    //getAllDevicesByHouseForAlphaApp/    获取当前房屋的设备列表
    public static void getAllDevicesByHouseForAlphaApp(ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The fixed room_id -2 is an Integer in the map, so it is serialized as a number, not a
        // string; the house id again comes from BaseApplication.
        map.put("room_id", -2);
        map.put("house_id", BaseApplication.getInstance().getHouse_id());
        NetManager.post(UrlStore.JDsdk.getAllDevicesByHouseForAlphaApp, GsonUtils.getInstance().toJson(map), callback);
    }


    //getUserEnvironmentInfo/   获取气压值和tvoc值等环境值的信息
    public static void getUserEnvironmentInfo(ResponseCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        NetManager.post(UrlStore.JDsdk.getUserEnvironmentInfo, GsonUtils.getInstance().toJson(map), callback);
    }

    //setUserEnvironmentInfo/   设置气压值和tvoc值等环境值的预警阈值
    public static void setUserEnvironmentInfo(Map<String, Object> map, ResponseCallback callback) {

        NetManager.post(UrlStore.JDsdk.setUserEnvironmentInfo, GsonUtils.getInstance().toJson(map), callback);
    }

    //devicesHandOverToPin/   分享设备 转授权
    public static void devicesHandOverToPin(Map<String, Object> map, ResponseCallback callback) {
        NetManager.post(UrlStore.JDsdk.devicesHandOverToPin, GsonUtils.getInstance().toJson(map), callback);
    }

    //messageSub   订阅消息
    public static void messageSub(Map<String, Object> map, StringCallback callback) {
        PostFormBuilder builder = new PostFormBuilder();
        builder.url(UrlStore.JDLife.messageSub);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Concatenation with an empty string turns every key and value into text, so a null
            // value is sent as the word null rather than being left out, and numbers lose their
            // type.
            builder.addParams("" + entry.getKey(), entry.getValue() + "");
        }
        // The form is built only after all the fields are added; the raw response string then goes
        // to the caller's StringCallback.
        builder.build().execute(callback);
    }

    //getHouseList/  在住房屋
    public static void getHouseList(ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // Page and size are fixed, so at most the first 20 houses come back, and no parameter asks
        // for a later page.
        map.put("currentPage", 1);//	当前页码
        map.put("pageSize", 20);//	每页显示条数
        NetManager.post(UrlStore.JDsdk.getHouseList, GsonUtils.getInstance().toJson(map), callback);
    }

    //     获取单个数据流的别名
    public static void getUserDeviceStreamAliasList(String feedId, ResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The single feedId entry is the whole request body.
        map.put("feedId", feedId);
        NetManager.post(UrlStore.JDsdk.getUserDeviceStreamAliasList, GsonUtils.getInstance().toJson(map), callback);
    }

    //     设置单个数据流的别名
    public static void setUserDeviceStreamAlias(Map<String, Object> map, ResponseCallback callback) {
        NetManager.post(UrlStore.JDsdk.setUserDeviceStreamAlias, GsonUtils.getInstance().toJson(map), callback);
    }

}
