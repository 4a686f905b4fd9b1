/*
 * Holds user-facing error texts as public static String fields; they are not final, so any code
 * can reassign a message for the whole app.
 */
package com.example.linli.tools;

/**
 * <pre>
 * 功  能：错误信息类，主要存放错误信息
 * </pre>
 *
 */
public class ErrorBean {

    public static String NET_JSON_ERROR = "JSON解析异常";
    public static String NET_404_ERROR = "网络异常";

    public static String PSW_ILLEGAL = "密码长度不能小于8位或大于16位";
    public static String PSW_UNLIKE = "两次密码输入不一致";
    public static String PAY_PSW_ILLEGAL = "请输入6位支付密码";
    public static String AUTHCODE_UNLIKE = "请输入正确验证码";
}
