/*
 * Maps each scene operation to a URLConstant endpoint and sends it through one private post
 * helper. Parameters are added only for the scene list and for create-or-modify. Every other
 * method passes the caller's map by reference without changing it.
 */
package com.jd.smartcloudmobilesdk.ifttt;

import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.HashMap;
import java.util.Map;

class IFTTTRequest {
    static void executeScene(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_ACTIVE_SCENE, map, callback);
    }

    static void stopScene(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_CANCEL_SCENE, map, callback);
    }

    static void getSceneList(ResponseCallback callback) {
        // A fresh map is built on each call, so no state is shared between scene-list requests.
        Map<String, Object> map = new HashMap<>();
        map.put("script_type", 0);
        post(URLConstant.URL_GET_SCENE_LIST_V2, map, callback);
    }

    static void getAllIFTTTDevices(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_LIST_IFTTT_DEVICES, map, callback);
    }

    static void getIFTTTDevices(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_GET_IFTTT_DEVICE_LIST_V1, map, callback);
    }

    static void checkSceneNameExist(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_CHECK_SCENE_NAME, map, callback);
    }

    static void createOrModifyScene(Map<String, Object> map, ResponseCallback callback) {
        // The null check avoids writing into a missing map. The request then goes out with null
        // params and no version.
        if (map != null) {
            // This put changes the caller's own map. An unmodifiable map throws
            // UnsupportedOperationException before any request is sent.
            map.put("version", "3.0.0");
        }
        post(URLConstant.URL_ADD_SCENE_V1, map, callback);
    }

    static void deleteScene(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_DELETE_SCENE_NEW, map, callback);
    }

    static void getSceneExecuteRecords(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_LIST_SCENE_LOGS_V1, map, callback);
    }

    static void getSceneExecuteRecordDetails(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_GET_SCENE_LOG_DETAIL, map, callback);
    }

    static void getAllCityDistrictCodes(ResponseCallback callback) {
        // This endpoint takes no input, so null is passed straight through as the params.
        post(URLConstant.URL_GET_ALL_CITY_DISTRICT_CODES, null, callback);
    }

    static void getDistrictCodeByLongitudeAndLatitude(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_GET_DISTRICT_CODE_BY_LONGITUDE_AND_LATITUDE, map, callback);
    }

    static void getSceneExecutingStatus(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_GET_SCENE_EXECUTING_STATUS, map, callback);
    }

    static void enableLogicScene(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_ENABLE_LOGIC_SCENE, map, callback);
    }

    static void disableLogicScene(Map<String, Object> map, ResponseCallback callback) {
        post(URLConstant.URL_DISABLE_LOGIC_SCENE, map, callback);
    }

    private static void post(String url, Map<String, Object> params, ResponseCallback callback) {
        // All requests funnel through this line, so a change of transport or shared parameters
        // needs editing only here.
        NetManager.post(url, params, callback);
    }
}
