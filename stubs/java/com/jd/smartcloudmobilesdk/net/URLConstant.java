// Stand-in for the device-cloud SDK's URLConstant: the cloud's address and the paths of the calls
// the SDK makes (named after the calls; the app's client decides where they go).
package com.jd.smartcloudmobilesdk.net;

public class URLConstant {
    public static final String URL = "https://smartopen.jd.com";
    private static final String C = URL + "/c/service/";

    // 品类、产品、卡片
    public static final String URL_GET_POPULAR_CATEGORY_LIST = C + "getPopularCategoryList";
    public static final String URL_GET_PRODUCT_OR_BRAND = C + "getProductOrBrand";
    public static final String URL_GET_PRODUCT_INFOS = C + "getProductInfos";
    public static final String URL_GET_CARD_LIST = C + "getCardList";
    public static final String URL_CONTROL_CARD = C + "controlCard";
    // 配网、激活绑定
    public static final String URL_GET_PRODUCT_BY_UUID = C + "getProductByProductUuid";
    public static final String URL_GET_PRODUCT_DESC = C + "getProductDesc";
    public static final String URL_GET_DEVICE_BY_TOKEN = C + "getDeviceByToken";
    public static final String URL_ACTIVATE_BIND_DEVICE = C + "activateAndBindDevice";
    public static final String URL_CHECK_JAVS_STATUS = C + "checkJAVSStatus";
    public static final String URL_GATEWAY_BATCH_ACTIVE = C + "gatewayBatchActive";
    public static final String URL_GATEWAY_ACTIVE_BIND = C + "gatewayActiveBind";
    // 设备控制
    public static final String URL_GET_STREAMS_H5 = C + "getStreamsForH5";
    public static final String URL_CONTROL_DEVICE = C + "controlDevice";
    public static final String URL_GET_SNAPSHOT = C + "getSnapshot";
    public static final String URL_DEVICE_HISTORY_DATA = C + "getDeviceHistoryData";
    public static final String URL_POST_GET_IFTTT_INFO = C + "getIftttInfoByDeviceInfo";
    public static final String URL_POST_CLEAR_DEVICE_HISTORY = C + "cleanDeviceHistoryData";
    public static final String URL_POST_GET_KEYS = C + "getKeyUsers";
    public static final String URL_POST_BIND_KEYS = C + "writeAliasOfKey";
    public static final String URL_POST_UNBIND_KEYS = C + "unbindKeys";
    public static final String URL_POST_GET_KEYS_HISTORY = C + "getSmartLockRecords";
    public static final String URL_POST_DELETE_KEYS_HISTORY = C + "deleteSmartLockRecords";
    public static final String URL_POST_CLEAR_KEYS_HISTORY = C + "clearKeysHistory";
    public static final String URL_GET_USERID = C + "getUserId";
    public static final String URL_GET_WIFI_HISTORY = C + "getWifiHistory";
    public static final String URL_HTTP_PROXY = URL + "/c/proxy";
    // 场景
    public static final String URL_ACTIVE_SCENE = C + "activeScene";
    public static final String URL_CANCEL_SCENE = C + "cancelScene";
    public static final String URL_GET_SCENE_LIST_V2 = C + "v2/getSceneList";
    public static final String URL_LIST_IFTTT_DEVICES = C + "listIftttDevices";
    public static final String URL_GET_IFTTT_DEVICE_LIST_V1 = C + "v1/getIftttDeviceList";
    public static final String URL_CHECK_SCENE_NAME = C + "checkSceneName";
    public static final String URL_ADD_SCENE_V1 = C + "v1/addScene";
    public static final String URL_DELETE_SCENE_NEW = C + "deleteScene";
    public static final String URL_LIST_SCENE_LOGS_V1 = C + "v1/listSceneLogs";
    public static final String URL_GET_SCENE_LOG_DETAIL = C + "getSceneLogDetail";
    public static final String URL_GET_ALL_CITY_DISTRICT_CODES = C + "getAllCityDistrictCodes";
    public static final String URL_GET_DISTRICT_CODE_BY_LONGITUDE_AND_LATITUDE = C + "getDistrictCodeByLongitudeAndLatitude";
    public static final String URL_GET_SCENE_EXECUTING_STATUS = C + "getSceneExecutingStatus";
    public static final String URL_ENABLE_LOGIC_SCENE = C + "enableLogicScene";
    public static final String URL_DISABLE_LOGIC_SCENE = C + "disableLogicScene";
}
