/*
 * Holds an app name and package name for H5; there are setters but no getters, so its fields can
 * only be read by code that accesses them directly.
 */
package com.example.linli.okhttp3.entity.bean.cos;

/**
 * returnAppInfo给H5的应用信息
 */
public class AppInfoBean {
    private String app_name;
    private String package_name;

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
