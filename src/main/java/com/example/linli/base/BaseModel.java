/*
 * Builds OkHttp request builders filled in with common headers and parameters. Each method creates
 * a new builder. When BaseApplication.getUser_2() returns a user, it adds that user's mobile token
 * as both the mobileToken and token headers. It also tags the builder with className when that is
 * not empty, so a cancelTag with the same string cancels the request. The variants differ in which
 * user parameters, uid Cookie and fixed appType or userType values they add; callers set the URL
 * and execute.
 */
package com.example.linli.base;

import android.text.TextUtils;

import com.example.linli.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Model-模型类 基类
 *
 */

public class BaseModel {


    /**
     * Request tag; null or empty leaves requests untagged, so cancelling by tag cannot reach them.
     */
    private String className;

    public BaseModel(String className) {
        this.className = className;
    }

    /**
     * 公用参数 打包
     *
     * @return
     */
    public PostFormBuilder initBaseOkHttpPOST() {
        PostFormBuilder postFormBuilder = new PostFormBuilder();

        // Without a user, no auth headers or user parameters are added, but the fixed values below
        // still are.
        if (BaseApplication.getUser_2() != null) {
            //新后台网络请求需用以下字段
            UserBean user = BaseApplication.getUser_2();
            String token = user.getMobileToken();
            // The same token is sent under two header names.
            postFormBuilder.addHeader("mobileToken", token);
            postFormBuilder.addHeader("token", token);
            postFormBuilder.addParams("userName", user.getUserName());
            postFormBuilder.addParams("userId", user.getUserId());
            postFormBuilder.addParams("phone", user.getPhone());
            // The phone number is sent twice, as phone and as mobile.
            postFormBuilder.addParams("mobile", user.getPhone());
        }
        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            postFormBuilder.tag(className);

        // Added on every call, logged in or not.
        postFormBuilder.addParams("userType", "0");//此处固定为0
        postFormBuilder.addParams("appType", "LLJ");

        return postFormBuilder;
    }

    /***公用参数 打包 只带token头
     * @return
     */
    public PostFormBuilder initBaseOkHttpNoPOST() {
        // Token headers and tag only, with no form parameters.
        PostFormBuilder postFormBuilder = new PostFormBuilder();

        if (BaseApplication.getUser_2() != null) {
            postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
        }

        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            postFormBuilder.tag(className);

        return postFormBuilder;
    }

    /**
     * cos 请求 打包 带uid Cookie
     *
     * @return
     */
    public PostFormBuilder initBaseOkHttpCosPOST() {

        PostFormBuilder postFormBuilder = new PostFormBuilder();

        // The Cookie header is added even when no user is logged in; for a uid of 42 it reads
        // "uid=42".
        postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        if (BaseApplication.getUser_2() != null) {
            postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());

        }

        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            postFormBuilder.tag(className);

        postFormBuilder.addParams("appType", "LLJ");

        return postFormBuilder;
    }

    /**
     * cos 请求 打包 带uid Cookie
     *
     * @return 没有参数
     */
    public PostFormBuilder initBaseOkHttpNoParamPOST() {

        // Same headers as initBaseOkHttpCosPOST, but without the appType parameter.
        PostFormBuilder postFormBuilder = new PostFormBuilder();

        postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        if (BaseApplication.getUser_2() != null) {
            postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());

        }

        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            postFormBuilder.tag(className);

        return postFormBuilder;
    }


    /**
     * 请求 公用参数 打包
     *
     * @return
     */
    public GetBuilder initBaseOkHttpGET() {

        // GET builder with token headers and tag only; it builds the same thing as
        // initBaseOkHttpNoGET.
        GetBuilder getbuilder = new GetBuilder();


        //新后台网络请求需用以下字段
        if (BaseApplication.getUser_2() != null) {
            getbuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            getbuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());

        }

        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            getbuilder.tag(className);


        return getbuilder;
    }

    /*** 请求 公用参数 打包
     * @return
     */
    public GetBuilder initBaseOkHttpNoGET() {

        GetBuilder getbuilder = new GetBuilder();

        if (BaseApplication.getUser_2() != null) {
            getbuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            getbuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());

        }

        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            getbuilder.tag(className);

        return getbuilder;
    }

    /*** 请求 公用参数 打包
     * @return
     */
    public GetBuilder initBaseOkHttpCosGET() {

        // Adds the uid Cookie, as the POST Cos variants do.
        GetBuilder getbuilder = new GetBuilder();
        getbuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        if (BaseApplication.getUser_2() != null) {
            getbuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            getbuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            // userId is added only when a user is present, while appType below is always added.
            getbuilder.addParams("userId", BaseApplication.getUser_2().getUserId());

        }
        //这里很巧妙tag 将Presenter和Model相结合
        if (!TextUtils.isEmpty(className))
            getbuilder.tag(className);

        getbuilder.addParams("appType", "LLJ");

        return getbuilder;
    }

}
