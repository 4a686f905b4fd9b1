// Stand-in for the device-cloud SDK's HttpUtil: tells a successful cloud answer ({"status":0,...}).
package com.jd.smartcloudmobilesdk.utils;

public class HttpUtil {

    public static boolean isSuccess(String response) {
        return CommonUtil.isSuccess(response);
    }
}
