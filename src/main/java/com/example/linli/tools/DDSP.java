/*
 * Reads and writes small user, house, door and JD values as key-value pairs in two private
 * SharedPreferences files, the main file and a settings file. Both are reached through the
 * application context of BaseApplication on every call, so BaseApplication.getInstance() must
 * already be set. Each getter returns a fixed default when its key is absent. Writers use either
 * apply, which writes to disk in the background, or commit, which writes before returning; readers
 * in the same process see the new value at once either way.
 */
package com.example.linli.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <pre>
 * 功  能：用来记录用户的uid，身份等
 * </pre>
 *
 */
public class DDSP {
    private static final String DUODU_PUSH = "duodu_push";
    /**
     * Every method except getSettingConfig and the two setting boolean methods reads or writes
     * this main file.
     */
    public static final String SP_FILE_NAME = "zanziaoqu_sp";
    public static final String SP_SETTING = "setting_sp";

    /**
     * The key strings below are what is stored on disk. Renaming a constant is harmless, but
     * changing its value leaves earlier data unreadable under the new key.
     */
    public static final String SMART_DOOR_DATA = "smartDoorData";
    public static final String BLEDOOR_OPEN_RECORD = "bleDoorOpenRecord";
    public static final String USER_ID = "userid";
    public static final String SELECT_HOME_ID = "select_home_id";
    public static final String USER_IDENTITY = "user_identity";

    public static final String USER_ACCOUNT = "user_account2";
    public static final String USER_LOGIN = "user_login";
    public static final String UMENG_TOKEN = "uMeng_token";
    public static final String TOKEN_TIMESTAMP = "token_timestamp";//服务器时间戳
    public static final String SEARCH_RECORD = "search_record";//搜索记录
    public static final String HOUSE_INFO = "house_info";
    public static final String USER_UID = "user_uid";
    public static final String USER_JDUID = "user_jduid";
    public static final String OPERATOR_ID = "OperatorId";
    public static final String JD_ACCESS_TOKEN = "jd_accessToken";
    public static final String JD_USER_BEAN = "jd_userBean";
    public static final String JD_HOUSE_ID = "jd_houseId";
    //开门相关
    public static final String OPEN_DOOR_STATR = "openDoorState";
    public static final String DUODU_DOOR_BEAN = "duoduDoorBean";
    //新版的住宅
    public static final String SELECT_DUODU_HOME_ID = "select_duodu_home_id_new2";
    public static final String DUODU_OPEN_DOOR_BEAN = "duoduOpenDoorBean";
    public static final String JD_DEVICE = "jd_device";

    public static final String JD_TOKEN_PIN = "jdTokenPin";
    public static final String WIFI_PASSWORD = "wifiPassword";

    public static final String SELECT_MAP = "select_map";
    public static final String IS_LOCATION = "open_Location";
    public static final String  HOME_ADSENSE = "home_adsense";
    public static final String DOOR_VOICE = "doorVoice";

    /**
     * 清除所有的SharedPreferences
     */
    public static void removeAll() {
        // Clears only the main file, so entries in the setting file survive. apply makes the clear
        // visible to later reads at once while the disk write runs in the background.
        SharedPreferences preferences = getConfig();
        preferences.edit().clear().apply();
    }

    public static SharedPreferences getConfig() {
        BaseApplication bApp = BaseApplication.getInstance();
        // MODE_PRIVATE keeps the file readable only by this app. Android caches the instance for
        // each file name, so fetching it on every access does not reopen the file.
        return bApp.getApplicationContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }
    public static SharedPreferences getSettingConfig() {
        BaseApplication bApp = BaseApplication.getInstance();
        return bApp.getApplicationContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
    }
    /********************** 缓存文件 ***************************************/

    /**
     *获取身份标示
     *
     * @return if null return 'visitor'
     */
    public static String getIdentity() {
        SharedPreferences sharedPreferences = getConfig();
        // Returns visitor until setIdentity stores something else.
        return sharedPreferences.getString(USER_IDENTITY, "visitor");
    }
    /**
     *存储身份标示
     *
     */
    public static void setIdentity(String str) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
       // There is no empty check: an empty string is stored as it is, and null removes the key, so
       // getIdentity falls back to visitor.
       editor.putString(USER_IDENTITY, str);
        editor.apply();
    }

    /**
     *获取选择的住宅ID
     *
     * @return if null return ""
     */
    public static String getSelectHomeId() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(SELECT_HOME_ID, "");
    }
    /**
     *保存选择的住宅ID  住宅ID
     */
    public static void setSelectHomeId(String str) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(SELECT_HOME_ID, str);
        editor.apply();
    }

    /**
     *移除选择的住宅ID
     *
     * @return 是否成功
     */
    public static boolean removeSelectHomeId() {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.remove(SELECT_HOME_ID);
        // commit writes synchronously and returns whether the write reached disk. That is why this
        // method and removeSelectHouseId can return a boolean, while the apply-based setters
        // return nothing.
        return editor.commit();
    }

    /**
     * 获取用户的UID
     *
     * @return if null return ""
     */
    public static String getUid() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(USER_UID, "");
    }

    /**
     * 保存用户的UID
     * @param userUid 用户id
     */
    public static void setUid(String userUid) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(USER_UID, userUid);
        editor.apply();
    }

    /**
     * 获取用户在京东上的UID
     *
     * @return if null return ""
     */
    public static String getJdUid() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(USER_JDUID, "");
    }

     /**
     * 保存用户在京东上的UID
     * @param userJdUuid  京东用户id
     */
    public static void setJdUid(String userJdUuid) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(USER_JDUID, userJdUuid);
        editor.apply();
    }

    /**
     *获取选择的住宅houseID
     *
     * @return if null return ""
     */
    public static String getSelectHouseId() {
        SharedPreferences sharedPreferences = getConfig();
        // The selected house id is stored under HOUSE_INFO, a different key from SELECT_HOME_ID,
        // which getSelectHomeId reads.
        return sharedPreferences.getString(HOUSE_INFO, "");
    }
    /**
     *存储选择的住宅houseID
     */
    public static void setSelectHouseId(String str) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(HOUSE_INFO, str);
        editor.apply();
    }

    /**
     *移除选择的住宅houseID
     *
     * @return 是否成功
     */
    public static boolean removeSelectHouseId() {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.remove(HOUSE_INFO);
        return editor.commit();
    }




    /********************* 其他文件 **********************************************/



    /**
     * 存储自己的userid
     *
     * @param userid
     */
    public static void saveUserId(String userid) {
        // Null or empty ids are ignored, so any earlier stored id stays in place.
        if (!TextUtils.isEmpty(userid)) {
            SharedPreferences mConfig = getConfig();
            SharedPreferences.Editor editor = mConfig.edit();
            editor.putString(USER_ID, userid).apply();
        }

    }

    /**
     * 获取本地存储的用户id
     *
     * @return
     */
    public static String getUserId() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(USER_ID, "");
    }

    /**
     * 根据key获取String类型的值
     *
     * @param key
     * @return
     */
    public static String getSPStringValue(String key) {
        SharedPreferences sharedPreferences = getConfig();
        // Generic lookup in the main file only. A missing key and a stored empty value both return
        // an empty string.
        return sharedPreferences.getString(key, "");
    }

    public static boolean getSPBooleanValue(String key) {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getBoolean(key, false);
    }
    public static boolean getSettingSPBooleanValue(String key) {
        // Reads the setting file, so a flag saved with saveSPBooleanValue is not seen here and
        // reads as false. Each flag must be saved and read through the same file.
        SharedPreferences sharedPreferences = getSettingConfig();
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * 单个key，value存储
     *
     * @param key
     * @param value
     */
    public static void saveSPStringValue(String key, String value) {

        // Null or empty values are not written; the user sees a short toast and the earlier value
        // stays. A call with two String arguments binds to this overload rather than the varargs
        // one, because Java tries fixed-arity methods first.
        if (!TextUtils.isEmpty(value)) {
            SharedPreferences mConfig = getConfig();
            SharedPreferences.Editor editor = mConfig.edit();
            editor.putString(key, value);
            editor.apply();
        }else{
            ToastUtils.showShort("SP存储数据为空");
        }
    }

    public static void saveSPBooleanValue(String key, boolean value) {
            SharedPreferences mConfig = getConfig();
            SharedPreferences.Editor editor = mConfig.edit();
            editor.putBoolean(key, value);
            editor.apply();
    }
    public static void saveSettingSPBooleanValue(String key, boolean value) {
        SharedPreferences mConfig = getSettingConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    /**
     * 多个个key，value存储，交错形式（key,value,key,value...）
     *
     */
    public static void saveSPStringValue(String... params) {
        String key = null;
        String value = null;

        // A call with no arguments shows a toast and writes nothing.
        if (params.length == 0) {
            ToastUtils.showShort("SP存储数据为空");
            return;
        }

        // An odd count writes nothing and shows a toast. Example: (a, 1, b, 2) gives divisor 0 and
        // quotient 2, so the pairs (a, 1) and (b, 2) are written, while (a, 1, b) writes neither
        // pair.
        int divisor = params.length % 2;
        int quotient = params.length / 2;

        if (divisor == 0) {

            SharedPreferences mConfig = getConfig();
            SharedPreferences.Editor editor = mConfig.edit();

            for (int x = 0; x < quotient; x++) {
                key = params[x * 2];
                value = params[x * 2 + 1];
                // An empty key becomes params_key, so several empty keys in one call overwrite
                // each other and the last value wins. An empty or null value is stored as an empty
                // string.
                if (TextUtils.isEmpty(key)) {
                    key = "params_key";
                }
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                editor.putString(key, value);
            }

            // All pairs go through one editor and one apply, so they become visible together.
            editor.apply();
        } else {
            ToastUtils.showShort("SP存储个数非法");
        }

    }
    /**
     * 保存多度的推送
     *
     * @param duoduPushStr
     */
    public static void saveDuoduPush(String duoduPushStr) {

        // An empty push string is ignored and the previous one is kept.
        if (!TextUtils.isEmpty(duoduPushStr)) {
            SharedPreferences mConfig = getConfig();
            SharedPreferences.Editor editor = mConfig.edit();
            editor.putString(DUODU_PUSH, duoduPushStr).commit();
        }
    }

    /**
     * 获取多度的推送
     *
     * @return
     */
    public static String getDuoduPush() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(DUODU_PUSH, "");
    }
      /**
     * 保存用户使用的账户
     */
    public static void saveUserAccount(String userAccount) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        // Unlike saveUserId, this writes without a check, so an empty account replaces the stored
        // one.
        editor.putString(USER_ACCOUNT, userAccount).commit();
    }

    /**
     * 获取用户使用的账户
     */
    public static String getUserAccount() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(USER_ACCOUNT, "");
    }

    /**
     * 保存用户登录的类型
     */
    public static void saveUserLogin(String loginType) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(USER_LOGIN, loginType).commit();
    }
    /**
     * 获取用户登录的类型
     */
    public static String getUserLogin() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(USER_LOGIN, "");
    }

    /**
     * 获取umeng设备的标识
     */
    public static String getUmengToken() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(UMENG_TOKEN, "");
    }
    /**
     * 保存umeng设备的标识
     */
    public static void saveUmengToken(String umengToken) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(UMENG_TOKEN, umengToken).commit();
    }

    /**
     * 保存时间戳
     */
    public static void saveTokenTimestamp(long timestamp) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        // getTokenTimestamp returns 0 when nothing was saved, and a caller cannot tell that apart
        // from a saved 0.
        editor.putLong(TOKEN_TIMESTAMP, timestamp).commit();
    }

    /**
     * 获取时间戳，默认为0
     * @return
     */
    public static long getTokenTimestamp() {
        SharedPreferences sharedPreferences = getConfig();
        long timestamp = sharedPreferences.getLong(TOKEN_TIMESTAMP, 0);
        return timestamp;
    }

    public static String getSmartDoorData() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(SMART_DOOR_DATA, "");
    }

    public static void saveSmartDoorData(String smartDoorStr) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        // Like most of the savers below, this uses commit, which blocks the calling thread until
        // the disk write ends.
        editor.putString(SMART_DOOR_DATA, smartDoorStr).commit();
    }

    public static String getBleDoorOpenRecord() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(BLEDOOR_OPEN_RECORD, "");
    }

    public static void saveBleDoorOpenRecord(String bleDoorOpenRecord) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(BLEDOOR_OPEN_RECORD, bleDoorOpenRecord).commit();
    }


    /**
     * 存储当前搜索输入框数据
     *
     * @param str
     */
    public static void putSearchRecord(String str) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        // Reads the current records, appends the new one and writes a new HashSet. A repeated
        // search is therefore kept once, and the order of entry is lost. An empty or null string
        // removes every record instead of adding one.
        List<String> stringList = getSearchRecord();
        if (!TextUtils.isEmpty(str)) {
            stringList.add(str);
            editor.putStringSet(SEARCH_RECORD, new HashSet<>(stringList));
        } else {
            editor.remove(SEARCH_RECORD);
        }
        editor.apply();
    }

    /**
     * 获取本地存储的搜索输入框历史记录
     *
     * @return List<String>
     */
    public static List<String> getSearchRecord() {

        SharedPreferences sharedPreferences = getConfig();
        // 取出保存的SPString Set
        Set<String> set = sharedPreferences.getStringSet(SEARCH_RECORD, null);
        // A missing key gives an empty list, never null. The list is a fresh copy, so changing it
        // does not touch stored data, and its order follows HashSet iteration rather than the
        // order of entry.
        if (set == null) {
            return new ArrayList<>();
        }
        // 再转换成一个String List
        return new ArrayList<>(set);
    }
    //第一次进入应用的广告
    public static String getAdsensePositionPopup() {
        SharedPreferences sharedPreferences = getConfig();
        // Uses the literal key adsensePositionPopup; saveAdsensePositionPopup must use the same
        // spelling.
        return sharedPreferences.getString("adsensePositionPopup", "");
    }

    public static void saveAdsensePositionPopup(String adsensePositionPopup) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString("adsensePositionPopup", adsensePositionPopup).commit();
    }
    /**
     * 获取是否首次进入，默认为true
     */
    public static boolean getIsFirstGo() {
        SharedPreferences sharedPreferences = getConfig();
        // Defaults to true, so a fresh install or a cleared main file counts as the first entry
        // until setIsFirstGo(false) is stored.
        return sharedPreferences.getBoolean("is_first_go", true);
    }

    /**
     * 存储是否首次进入
     *
     * @param isFirstGo
     */
    public static void setIsFirstGo(boolean isFirstGo) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putBoolean("is_first_go", isFirstGo);
        editor.apply();
    }

    /**
     * 存储当前操作的operatorId
     *
     * @param operatorId
     */
    public static void saveOperatorId(String operatorId) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(OPERATOR_ID, operatorId);
        editor.apply();
    }

     /**
     * 获取当前的operatorId
     *
     * @return operatorId
     */
    public static String getOperatorId() {
        SharedPreferences sharedPreferences = getConfig();

        return sharedPreferences.getString(OPERATOR_ID, "");
    }
    /**
     * 京东的 token保存和获取
     */
    public static void saveJdAccessToken(String jdAccessToken) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(JD_ACCESS_TOKEN, jdAccessToken).commit();
    }

    public static String getJdAccessToken() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(JD_ACCESS_TOKEN, "");
    }
    /**
     * 京东用户信息保存和获取
     */
    public static void saveJdUserBean(String jdUserBean) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(JD_USER_BEAN, jdUserBean).commit();
    }

    public static String getJdUserBean() {
        SharedPreferences sharedPreferences = getConfig();
        String jdUserBean = sharedPreferences.getString(JD_USER_BEAN, "");
        return jdUserBean;
    }
    /**
     * 京东的住宅ID
     * @param jdHouseId  京东的住宅ID
     */
    public static void saveJdSelectHouse(String jdHouseId) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(JD_HOUSE_ID, jdHouseId).commit();
    }
     /**
     * 京东的住宅ID的获取
      */
    public static String getJdSelectHouse() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(JD_HOUSE_ID, "");
    }
    //多度云门锁
    public static int getOpenDoorState() {
        SharedPreferences sharedPreferences = getConfig();
        // The default is OpenDoor.wifiTargetId from the imported OpenDoor class;
        // Constants.wifiTargetId is a separate field.
        return sharedPreferences.getInt(OPEN_DOOR_STATR, OpenDoor.wifiTargetId);
    }

    //多度云门锁
    public static void setOpenDoorState(int state) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
         editor.putInt(OPEN_DOOR_STATR, state).commit();
    }
    //多度门锁外面的bean类
    public static String getDuoduDoorBean() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(DUODU_DOOR_BEAN, "");
    }

    public static void setDuoduDoorBean(String duoduDoorBean) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(DUODU_DOOR_BEAN, duoduDoorBean).commit();
    }
    //存储选择的多度ID
    public static String getSelectDuoduHomeId() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(SELECT_DUODU_HOME_ID, "");
    }

    public static void setSelectDuoduHomeId(String duoduHomeId) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        // SELECT_DUODU_HOME_ID is a different key from SELECT_HOME_ID, so this value and the one
        // set by setSelectHomeId never overwrite each other.
        editor.putString(SELECT_DUODU_HOME_ID, duoduHomeId).commit();
    }

    public static void setDuoduOpenDoorBean(String duoduOpenDoorBean) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(DUODU_OPEN_DOOR_BEAN, duoduOpenDoorBean).commit();
    }
    //多度门锁内部的数据
    public static String getDuoduOpenDoorBean() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(DUODU_OPEN_DOOR_BEAN, "");
    }
    //京东的token和pin
    public static String getJdTokenAndPin() {
        SharedPreferences sharedPreferences = getConfig();
        String duoduOpenDoorBean = sharedPreferences.getString(JD_TOKEN_PIN, "");
        return duoduOpenDoorBean;
    }

    public static void setJdTokenAndPin(String duoduOpenDoorBean) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(JD_TOKEN_PIN, duoduOpenDoorBean).commit();
    }

    public static String getWifiPassword() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(WIFI_PASSWORD, "");
    }

    public static void setWifiPassword(String wifiPassword) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(WIFI_PASSWORD, wifiPassword).commit();
    }

    public static String getSelectMap() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(SELECT_MAP, "");
    }

    public static void saveSelectMap(String duoduMap) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(SELECT_MAP, duoduMap).commit();
    }

    public static boolean getIsLocation() {
        SharedPreferences sharedPreferences = getConfig();
        // Defaults to true, so location counts as on until setIsLocation(false) is saved.
        return sharedPreferences.getBoolean(IS_LOCATION, true);
    }

    public static void setIsLocation(boolean isLocation) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putBoolean(IS_LOCATION, isLocation);
        // apply returns before the write reaches disk, but a later read in the same process
        // already sees the new value.
        editor.apply();
    }
    /**
     * 首页广告
     * 存储
     */
    public static void saveHomeAdsenseData(String saveHomeAdsenseData) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(HOME_ADSENSE, saveHomeAdsenseData).commit();
    }
     /**
     * 首页广告
     * 获取
     */
    public static String getHomeAdsenseData() {
        SharedPreferences sharedPreferences = getConfig();
        return sharedPreferences.getString(HOME_ADSENSE, "");
    }

    /**
     * 京东设备信息的获取
     * @return
     */
    public static String getJdDevice() {
        SharedPreferences sharedPreferences = getConfig();
        // Like the other JD entries, this lives in the main file, so removeAll clears it as well.
        return sharedPreferences.getString(JD_DEVICE, "");
    }
    /**
     * 京东设备信息的保存
     */
    public static void saveJdDevice(String jdDevice) {
        SharedPreferences mConfig = getConfig();
        SharedPreferences.Editor editor = mConfig.edit();
        editor.putString(JD_DEVICE, jdDevice).commit();
    }
}
