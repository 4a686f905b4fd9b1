/*
 * Sets up process-wide services when the application starts: the shared OkHttp client with an
 * optional server override, the device cloud SDK, Flutter, and a location client whose callbacks
 * fill the coordinate and address fields. It also holds global state, either in static fields or
 * in fields of the single instance reached through getInstance. The uid, jdUid and token getters
 * read memory first and fall back to DDSP, and their setters write to both, so a getter can
 * recover a value from DDSP when its static field is empty.
 */
package com.example.linli.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.BaiduLBS;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GlideEngine;
import com.example.linli.tools.ORMUtils;
import com.jd.smartcloudmobilesdk.flutter.JDSmartFlutter;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用入口：网络、京东设备云 SDK、Flutter 与定位的初始化，以及登录用户、房屋和定位等全局状态。
 */
public class BaseApplication extends Application implements IApp {

    /**
     * 物业 H5 与物业接口的根地址（以 "/" 结尾）
     */
    private static final String WY_URL = "http://wy.svc-one.example/";

    /**
     * Set at the start of onCreate; before that, getInstance returns null and getContext throws a
     * NullPointerException.
     */
    private static BaseApplication instance;

    /**
     * Kept only in memory, with no DDSP fallback, unlike the uid and token fields below.
     */
    private static UserHomeBean.DataBean homeDetailBean;
    private static String uid;
    private static String jdUid;
    private static String accessToken;

    /**
     * 动态配置下发的 H5 地址（义诊、网上医院、安防灯、鲸选商城、鲸选好物）
     */
    public String free_clinic;
    public String net_hospital;
    public String security_light;
    public String whale_shop;
    public String whale_goods;

    /**
     * 京东智能家居当前房屋
     */
    private String house_id;
    private Object recommend_rooms;

    /**
     * Empty strings until the first location fix arrives through the listener registered in
     * initLocation.
     */
    private String lat = "";
    private String lng = "";
    private String addrStr = "";
    private String locationDescribe = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Installed first, so every later OkHttpUtils request uses these timeouts and the optional
        // interceptor.
        OkHttpUtils.initClient(buildOkHttpClient());
        JDSmartSDK.getInstance().init(this);
        JDSmartFlutter.init(this);
        initLocation();
    }

    /**
     * 系统属性 linli.server（如 http://127.0.0.1:8480）设置时，所有请求发往该地址，
     * 路径和参数不变，原主机名放在 Host 头里；未设置时用代码中的地址。
     */
    private OkHttpClient buildOkHttpClient() {
        // Connect, read and write each time out after 20 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        String server = System.getProperty("linli.server");
        if (!TextUtils.isEmpty(server)) {
            // Parsed once here; a value that HttpUrl.get cannot parse throws
            // IllegalArgumentException and stops onCreate.
            final HttpUrl origin = HttpUrl.get(server);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    // Only scheme, host and port are swapped; path, query and the other headers
                    // stay, so a request for /a/b?x=1 goes to the override server as /a/b?x=1.
                    HttpUrl target = url.newBuilder()
                            .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
                    // The Host header carries the original host name, without its port.
                    return chain.proceed(request.newBuilder().url(target).header("Host", url.host()).build());
                }
            });
        }
        return builder.build();
    }

    /**
     * 启动定位，结果存入经纬度和地址
     */
    private void initLocation() {
        LocationClient client = BaiduLBS.getInstance(this).initLBSClient();
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null callback is ignored, and the previous values stay in place.
                if (location == null) return;
                setLatAndLng(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                // Address texts are replaced only when the fix carries them, so a fix without an
                // address keeps the last known one.
                if (location.getAddrStr() != null) addrStr = location.getAddrStr();
                if (location.getLocationDescribe() != null) locationDescribe = location.getLocationDescribe();
            }
        });
        client.start();
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    /**
     * 图片选择器的全局图片引擎：未单独设置 imageEngine 的选择页面用它加载图片
     */
    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine wrapper is built on each call; it supplies the Glide engine and no global
        // result callback.
        return new PictureSelectorEngine() {
            @Override
            public ImageEngine createEngine() {
                return GlideEngine.createGlideEngine();
            }

            @Override
            public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
                return null;
            }
        };
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 当前登录用户，即本地保存的用户（ORMUtils），未登录或已退出为 null
     */
    public static UserBean getUser_2() {
        return ORMUtils.getUserInfo();
    }

    public static void setUser(UserBean userBean) {
        ORMUtils.saveUserInfo(userBean);
    }

    /**
     * 当前选中的房屋，未选为 null
     */
    public static UserHomeBean.DataBean getHomeDetailBean() {
        return homeDetailBean;
    }

    public static void setHomeDetailBean(UserHomeBean.DataBean bean) {
        homeDetailBean = bean;
    }

    public static String getWyUrl() {
        return WY_URL;
    }

    /**
     * cos 接口 Cookie 中的 uid：登录时设置，否则取保存的值或当前用户的 uid
     */
    public static String getUid() {
        // Lookup runs in this order: memory, then DDSP, then the saved user's uid. The first
        // non-empty value is cached in the field. If none is found, the result is whatever the
        // last lookup returned, null or empty.
        if (TextUtils.isEmpty(uid)) uid = DDSP.getUid();
        if (TextUtils.isEmpty(uid)) {
            UserBean user = getUser_2();
            if (user != null) uid = user.getUid();
        }
        return uid;
    }

    /**
     * Writes the static field and DDSP together, so getUid can recover the value from DDSP when
     * the field is empty.
     */
    public static void setUid(String userUid) {
        uid = userUid;
        DDSP.setUid(userUid);
    }

    public static String getJdUid() {
        if (TextUtils.isEmpty(jdUid)) jdUid = DDSP.getJdUid();
        return jdUid;
    }

    public static void setJdUid(String uid) {
        jdUid = uid;
        DDSP.setJdUid(uid);
    }

    /**
     * 京东账号授权的 accessToken
     */
    public static String getAccessToken() {
        // Same pattern as getJdUid: after the first non-empty read from DDSP, the value is cached
        // in memory.
        if (TextUtils.isEmpty(accessToken)) accessToken = DDSP.getJdAccessToken();
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
        DDSP.saveJdAccessToken(token);
    }

    public static String getUmToken() {
        return DDSP.getUmengToken();
    }

    /**
     * 身份标示：未保存时为 "visitor"，有已认证房屋时为 "houseUser"
     */
    public static String getIdentity() {
        return DDSP.getIdentity();
    }

    public static void setIdentity(String identity) {
        DDSP.setIdentity(identity);
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setRecommend_rooms(Object recommend_rooms) {
        this.recommend_rooms = recommend_rooms;
    }

    /**
     * @return {纬度, 经度}，未定位时为空串
     */
    public String[] getLatAndLng() {
        // Builds a new two-element array on each call, with latitude first.
        return new String[]{lat, lng};
    }

    public void setLatAndLng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    /**
     * 带登录 token 头的 GET 请求
     */
    public GetBuilder getOkHttpGet() {
        // Builds a new BaseModel with a null argument on every call and returns its prepared GET
        // builder.
        return new BaseModel(null).initBaseOkHttpGET();
    }
}
