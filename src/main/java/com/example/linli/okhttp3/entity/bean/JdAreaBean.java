/*
 * Serializable sender or receiver address in which every field except id has a setter, so a screen
 * can edit an existing entry while keeping its server id.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * 描述：寄/收件人地址；areaName 为 "省-市-区"，addressDefault "1" 为默认地址
 */
public class JdAreaBean implements Serializable {
    /**
     * Server-assigned id; with no setter it is filled only by deserialization or Java
     * serialization.
     */
    private String id;
    private String name;
    private String mobile;
    private String areaName;
    private String addressDetail;
    /**
     * Stored as a string flag rather than a boolean, so a default check compares text, and the
     * value is null when the key is missing.
     */
    private String addressDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressDefault() {
        return addressDefault;
    }

    public void setAddressDefault(String addressDefault) {
        this.addressDefault = addressDefault;
    }
}
