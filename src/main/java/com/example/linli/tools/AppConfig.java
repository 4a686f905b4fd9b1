/*
 * Fixed constants for the log tag, request header values, app credentials and redirect settings,
 * an app type code and service identifiers.
 */
package com.example.linli.tools;

public class AppConfig {
    public static final String TAG = "DD2007";//log

    public static final String HEADER_APP = "dianshenghuoapp";//APP
    /**
     * Content-type header value that declares a JSON body encoded in UTF-8.
     */
    public static final String HEADER_CROSS = "application/json; charset=utf-8";

    public static final String appKey = "YOUR_APP_KEY";
    public static final String jdAppId = "YOUR_JD_APP_ID";
    public static final String redirectUri = "https://www.jd.com";
    public static final String state = "example_state";

    public static final String APP_TYPE = "LLJ";

    public static final int server = 0;

    /********************营盟系列*********************/
    //获取服务
    public static final String YM_SERVE = "1edzuseh900l102hn4n6312w5ld5";
    public static final String YM_SERVE_SEARCH = "1edzuseh900m102hn4n6312wd5fa";
    //获取商品分类
    public static final String YM_SHOP_ITEMTYPE = "1edzuseh900p102hn4n6312nadzt";
    //获取商品详情
    public static final String YM_SHOP_ITEMDETAILS = "1edzuseh900r102hn4n6312wuuap";

    //商城购物车
    public static final String YM_SHOP_CART = "1edzuseh900n102hn4n6312fnwjn";

}
