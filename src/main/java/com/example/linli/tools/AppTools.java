/*
 * Static Android helpers with no state of their own: window and keyboard tweaks, launching
 * activities by class name or map deep link, Glide options, clipboard and a password check. Only
 * the house helpers touch shared state: saveHomeList writes through ORMUtils, may set a default in
 * DDSP, then hands the selection to BaseApplication, and returnHouseIds reads that ORMUtils cache
 * back.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.view.dialog.MapSelectDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * 常用工具
 */
public class AppTools {

    /**
     * @return {屏幕宽, 屏幕高}（像素）
     */
    public static int[] getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 设置窗口透明度（弹窗时变暗，关闭时恢复 1）
     */
    public static void setWindowAttributes(Activity activity, float alpha) {
        // Null is ignored; alpha runs from 0, transparent, to 1, opaque, so 0.5 dims the whole
        // window to half.
        if (activity == null) return;
        // Changes to the attributes take effect only once they are passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInputWindow(Activity activity, View view) {
        // activity must be non-null since it is used before any check; view supplies the window
        // token of the keyboard to close.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 缓存房屋列表；没有选中的房屋（或选中的已不在列表中）时选第一个，并设为当前房屋
     */
    public static void saveHomeList(List<UserHomeBean.DataBean> homes) {
        // Must run first: the null check below relies on getSelectedHomeInfo reading the fresh
        // list.
        ORMUtils.saveHomeList(homes);
        // A null or empty list skips the default pick, leaving the selection as
        // getSelectedHomeInfo reports it.
        if (ORMUtils.getSelectedHomeInfo() == null && homes != null && !homes.isEmpty()) {
            DDSP.setSelectHomeId(homes.get(0).getId());
            DDSP.setSelectHouseId(homes.get(0).getHouseId());
        }
        // Re-read after the possible DDSP update, so the application gets the newly picked home
        // rather than the earlier null.
        BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
    }

    /**
     * 打开服务端下发的 app 页面：path 为 Activity 类名
     */
    public static void appIntentForWeb(Context context, String path) {
        appIntentForWeb(context, path, null);
    }

    /**
     * @param parameter JSON 对象，每一项作为字符串 extra 传给页面
     */
    public static void appIntentForWeb(Context context, String path, String parameter) {
        if (TextUtils.isEmpty(path)) return;
        try {
            // path must be a fully qualified class name; an unknown one throws
            // ClassNotFoundException, which is caught below and only logged.
            Intent intent = new Intent(context, Class.forName(path));
            if (!TextUtils.isEmpty(parameter)) {
                // Malformed text, or JSON that is an array or a primitive, throws a
                // RuntimeException that also lands in the catch, so nothing opens.
                JsonObject params = JsonParser.parseString(parameter).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                    JsonElement v = e.getValue();
                    // Primitives go in as their string form, so {"id":5} gives extra id = "5";
                    // objects and arrays go in as JSON text, and every extra is a String.
                    intent.putExtra(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException | RuntimeException e) {
            LogUtils.e("appIntentForWeb: " + path + " " + e);
        }
    }

    /**
     * 列表图片的加载配置
     */
    public static RequestOptions getOptions() {
        // New options per call; the same mipmap shows while loading and on error, and ALL caches
        // both original and transformed images on disk.
        return new RequestOptions()
                .placeholder(R.mipmap.site)
                .error(R.mipmap.site)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 定位服务是否打开
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 用地图 app 导航到目的地
     *
     * @param mapType  MapSelectDialog.BAIDU / GAODE / TENGXUN
     * @param remember 记住选择，下次不再询问
     */
    public static void appGoMap(Context context, String lat, String lng, String address, String mapType, boolean remember) {
        // Saved before launching, so the choice sticks even if the chosen app is not installed.
        if (remember) DDSP.saveSelectMap(mapType);
        String name = address == null ? "" : Uri.encode(address);
        String uri;
        if (MapSelectDialog.GAODE.equals(mapType)) {
            uri = "androidamap://route?sourceApplication=linli&dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
        } else if (MapSelectDialog.TENGXUN.equals(mapType)) {
            uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
        } else {
            // Any other mapType, including null, lands here; this URI passes the point as
            // latitude,longitude marked gcj02.
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&coord_type=gcj02&mode=driving";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("未安装该地图");
        }
    }

    /**
     * 已缓存房屋的 houseId，逗号分隔
     */
    public static String returnHouseIds() {
        StringBuilder sb = new StringBuilder();
        // Skips empty houseIds and adds commas only between kept ids, so ids A, empty, B give
        // "A,B"; an empty cache gives an empty string.
        for (UserHomeBean.DataBean home : ORMUtils.getHomeList()) {
            if (TextUtils.isEmpty(home.getHouseId())) continue;
            if (sb.length() > 0) sb.append(",");
            sb.append(home.getHouseId());
        }
        return sb.toString();
    }

    /**
     * 自启动设置页：各厂商的自启动管理页，找不到时打开本应用详情页
     */
    public static Intent getAutostartSettingIntent(Context context) {
        // Each row is a package and an activity class; the first row that resolves on this device
        // wins, so order sets priority.
        String[][] components = {
                {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
                {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
                {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
                {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
                {"com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
        };
        for (String[] c : components) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(c[0], c[1]));
            if (intent.resolveActivity(context.getPackageManager()) != null) return intent;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * 复制到剪贴板
     */
    public static boolean copy(String text) {
        // Uses the application context, so no activity is needed; returns false only when the
        // service is unavailable.
        ClipboardManager cm = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 密码是否够复杂：不能全是同一字符，也不能是连续递增或递减的数字（如 123456、654321）
     */
    public static boolean checkPassword(String password) {
        // A one-character password fails too: the loop never runs, all three flags stay true, and
        // the result is false.
        if (TextUtils.isEmpty(password)) return false;
        boolean same = true, asc = true, desc = true;
        for (int i = 1; i < password.length(); i++) {
            char prev = password.charAt(i - 1), cur = password.charAt(i);
            if (cur != prev) same = false;
            // asc survives a pair only if both are digits and the second is exactly one higher; 9
            // then 0 does not wrap, so 7890 passes.
            if (!Character.isDigit(cur) || !Character.isDigit(prev) || cur - prev != 1) asc = false;
            if (!Character.isDigit(cur) || !Character.isDigit(prev) || prev - cur != 1) desc = false;
        }
        // Passes only when all three flags were cleared: 111111, 123456 and 654321 fail, while
        // 123457 and abcdef pass.
        return !(same || asc || desc);
    }
}
