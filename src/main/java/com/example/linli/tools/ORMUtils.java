/*
 * Stores lists of beans as JSON arrays in one private SharedPreferences file, with one entry per
 * bean class keyed by the class's full name. readList and writeList do the conversion for the
 * typed helpers below, which cover the logged-in user, the cached homes and the plate-number
 * history; delete and deleteAll work on any class stored this way. Every write replaces the whole
 * array for its class with apply, so a read in the same process sees the new value at once while
 * the disk write follows.
 */
package com.example.linli.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.PlateNumberBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储：登录用户、房屋列表、车牌记录。每种类型以 JSON 存在 SharedPreferences 里，重启后仍在。
 */
public class ORMUtils {

    private static final String DB_NAME = "orm_db";
    private static final Gson GSON = new Gson();
    private static final ORMUtils INSTANCE = new ORMUtils();

    public static ORMUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call through the application context, so the static methods work without
     * an activity.
     */
    private static SharedPreferences db() {
        return BaseApplication.getContext().getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
    }

    private static <T> List<T> readList(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // The class name is the key, so renaming or moving a bean class leaves its old data
        // unread.
        String json = db().getString(clazz.getName(), "");
        // Missing data gives an empty, mutable list, never null.
        if (TextUtils.isEmpty(json)) return list;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(e, clazz));
        }
        return list;
    }

    private static void writeList(Class<?> clazz, List<?> list) {
        // Saving an empty list stores an empty JSON array rather than removing the key.
        db().edit().putString(clazz.getName(), GSON.toJson(list)).apply();
    }

    /**
     * 删除某类型的全部记录
     */
    public void deleteAll(Class<?> clazz) {
        db().edit().remove(clazz.getName()).apply();
    }

    /**
     * 删除与 bean 是同一条的记录：有 id 时按 id，否则按全部内容
     */
    public void delete(Object bean) {
        if (bean == null) return;
        String json = db().getString(bean.getClass().getName(), "");
        if (TextUtils.isEmpty(json)) return;
        // Gson leaves out null fields by default, so a bean whose id is null has no id key here
        // and is matched on its whole content instead.
        JsonObject target = GSON.toJsonTree(bean).getAsJsonObject();
        JsonArray kept = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            // JsonElement equality is structural: an id matches only an equal JSON value, and
            // whole records match only if every serialised field is equal. Every matching record
            // is dropped, not just the first.
            boolean same = target.has("id")
                    ? target.get("id").equals(e.getAsJsonObject().get("id"))
                    : e.equals(target);
            if (!same) kept.add(e);
        }
        // Writes the remaining array back even when nothing matched.
        db().edit().putString(bean.getClass().getName(), kept.toString()).apply();
    }

    /********************** 用户 ***************************************/

    public static void saveUserInfo(UserBean userBean) {
        List<UserBean> list = new ArrayList<>();
        // Only one user is kept. Passing null stores an empty list, so getUserInfo then returns
        // null.
        if (userBean != null) list.add(userBean);
        writeList(UserBean.class, list);
    }

    /**
     * @return 保存的登录用户，没有时为 null
     */
    public static UserBean getUserInfo() {
        List<UserBean> list = readList(UserBean.class);
        return list.isEmpty() ? null : list.get(0);
    }

    public static void clearUserInfo() {
        getInstance().deleteAll(UserBean.class);
    }

    /********************** 房屋 ***************************************/

    public static void saveHomeList(List<UserHomeBean.DataBean> homes) {
        // A null list is saved as an empty one, so getHomeList returns an empty list and no stale
        // homes.
        writeList(UserHomeBean.DataBean.class, homes == null ? new ArrayList<>() : homes);
    }

    /**
     * @return 缓存的房屋列表，没有时为空列表
     */
    public static List<UserHomeBean.DataBean> getHomeList() {
        return readList(UserHomeBean.DataBean.class);
    }

    /**
     * @return 缓存中 id 为 DDSP.getSelectHomeId() 的房屋，没有时为 null
     */
    public static UserHomeBean.DataBean getSelectedHomeInfo() {
        // Compares the selected id with each cached home's id using String.equals. An empty
        // selection, or an id not in the cache, gives null.
        String selectId = DDSP.getSelectHomeId();
        if (TextUtils.isEmpty(selectId)) return null;
        for (UserHomeBean.DataBean home : getHomeList()) {
            if (selectId.equals(home.getId())) return home;
        }
        return null;
    }

    /********************** 车牌 ***************************************/

    /**
     * 记一次查询的车牌，同一车牌只留最新一条（排最前）
     */
    public static void savePlateNumber(PlateNumberBean bean) {
        List<PlateNumberBean> list = readList(PlateNumberBean.class);
        // Walks backwards so that removing an entry does not shift the entries still to be
        // checked. Example: with history [A, B, A], saving A removes both old A entries and then
        // inserts the new one, giving [A, B].
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getPlateNumber(), bean.getPlateNumber())) list.remove(i);
        }
        // The newest entry goes first; nothing here trims the list.
        list.add(0, bean);
        writeList(PlateNumberBean.class, list);
    }

    public static List<PlateNumberBean> getPlateNumber() {
        return readList(PlateNumberBean.class);
    }

    public static void deletePlateNumber() {
        getInstance().deleteAll(PlateNumberBean.class);
    }
}
