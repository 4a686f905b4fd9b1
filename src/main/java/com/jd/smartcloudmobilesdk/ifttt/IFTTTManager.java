/*
 * Public static entry points for scene operations. Each method hands its map and callback
 * unchanged to the same-named IFTTTRequest method, which posts them to a fixed endpoint through
 * NetManager. Nothing is returned, so outcomes reach the caller only through the ResponseCallback.
 */
package com.jd.smartcloudmobilesdk.ifttt;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.Map;

/**
 * 提供IFTTT相关功能
 */
public class IFTTTManager {
    /**
     * 执行场景
     */
    public static void executeScene(Map<String, Object> map, ResponseCallback callback) {
        // The map's keys are neither checked nor added here; validation is left to the server.
        IFTTTRequest.executeScene(map, callback);
    }

    /**
     * 停止场景
     */
    public static void stopScene(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.stopScene(map, callback);
    }

    /**
     * 获取场景列表
     */
    public static void getSceneList(ResponseCallback callback) {
        // Accepts no parameters, because IFTTTRequest builds its own map with script_type 0.
        IFTTTRequest.getSceneList(callback);
    }

    /**
     * 查询出所有支持IFTTT的设备
     */
    public static void getAllIFTTTDevices(Map<String, Object> map, ResponseCallback callback) {
        // This and getIFTTTDevices differ only in the endpoint IFTTTRequest posts to.
        IFTTTRequest.getAllIFTTTDevices(map, callback);
    }

    /**
     * 查询支持IFTTT的设备
     */
    public static void getIFTTTDevices(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.getIFTTTDevices(map, callback);
    }

    /**
     * 检查场景的名称是否已经存在
     */
    public static void checkSceneNameExist(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.checkSceneNameExist(map, callback);
    }

    /**
     * 添加场景、保存场景、手动修改场景
     */
    public static void createOrModifyScene(Map<String, Object> map, ResponseCallback callback) {
        // IFTTTRequest writes version "3.0.0" into the given map, so the caller's map is changed
        // and must be modifiable. A null map is posted without the version.
        IFTTTRequest.createOrModifyScene(map, callback);
    }

    /**
     * 删除场景
     */
    public static void deleteScene(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.deleteScene(map, callback);
    }

    /**
     * 查询场景日志
     */
    public static void getSceneExecuteRecords(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.getSceneExecuteRecords(map, callback);
    }

    /**
     * 获取场景日志详情
     */
    public static void getSceneExecuteRecordDetails(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.getSceneExecuteRecordDetails(map, callback);
    }

    /**
     * 获取所有的城市和区的名称和编码
     */
    public static void getAllCityDistrictCodes(ResponseCallback callback) {
        // Sends no parameters; IFTTTRequest posts a null map.
        IFTTTRequest.getAllCityDistrictCodes(callback);
    }

    /**
     * 根据经纬度查询对应城市和区的名称和编码
     */
    public static void getDistrictCodeByLongitudeAndLatitude(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.getDistrictCodeByLongitudeAndLatitude(map, callback);
    }

    /**
     * 检查场景执行情况
     */
    public static void getSceneExecutingStatus(Map<String, Object> map, ResponseCallback callback) {
        // The map is forwarded as given, like every other method here.
        IFTTTRequest.getSceneExecutingStatus(map, callback);
    }

    /**
     * 启用设备联动场景
     */
    public static void enableLogicScene(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.enableLogicScene(map, callback);
    }

    /**
     * 停用设备联动场景
     */
    public static void disableLogicScene(Map<String, Object> map, ResponseCallback callback) {
        IFTTTRequest.disableLogicScene(map, callback);
    }
}
