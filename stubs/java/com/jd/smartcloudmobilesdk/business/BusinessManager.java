// Stand-in for the device-cloud SDK's BusinessManager: the catalogue, card and house calls, posted
// to the cloud through NetManager; the current house id is kept in the app's preferences.
package com.jd.smartcloudmobilesdk.business;

import android.content.Context;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.HashMap;
import java.util.Map;

public class BusinessManager {
    private static final String PREFS = "jd_smart_sdk";
    private static final String KEY_HOUSE_ID = "current_house_id";

    public static void getPopularCategoryList(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(URLConstant.URL_GET_POPULAR_CATEGORY_LIST, params, callback);
    }

    public static void getProductOrBrand(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(URLConstant.URL_GET_PRODUCT_OR_BRAND, params, callback);
    }

    public static void getProductInfos(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(URLConstant.URL_GET_PRODUCT_INFOS, params, callback);
    }

    /**
     * Cards of the devices in the current house.
     */
    public static void getCardList(ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", getCurrentHouseId(JDSmartSDK.getInstance().getContext()));
        NetManager.post(URLConstant.URL_GET_CARD_LIST, params, callback);
    }

    public static void controlCard(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(URLConstant.URL_CONTROL_CARD, params, callback);
    }

    public static void saveCurrentHouseId(Context context, String houseId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_HOUSE_ID, houseId).apply();
    }

    public static String getCurrentHouseId(Context context) {
        return context == null ? "" : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_HOUSE_ID, "");
    }
}
