/*
 * Request fields for saving a delivery address, all strings with plain getters and setters. It
 * matches UserAddressResponse.DataBean field by field, but addressTag and defaultAddress are
 * strings here and ints there, so copying an existing address needs String.valueOf on those two.
 */
package com.example.linli.okhttp3.entity.requestBody;

/**
 * 新增或修改收货地址的参数
 */
public class SaveAddressRequest {
    private String id;
    private String name;
    private String mobile;
    private String areaId;
    private String areaName;
    /**
     * Spelled detialAddress as in the response, so the field names line up when copied.
     */
    private String detialAddress;
    /**
     * Tag and default flag as strings, unlike the int fields of the address list.
     */
    private String addressTag;
    private String defaultAddress;
    private String custom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetialAddress() {
        return detialAddress;
    }

    public void setDetialAddress(String detialAddress) {
        this.detialAddress = detialAddress;
    }

    public String getAddressTag() {
        return addressTag;
    }

    public void setAddressTag(String addressTag) {
        this.addressTag = addressTag;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }
}
