/*
 * Holds the parameters of a face-record request as a bean of String fields with plain getters and
 * setters. One instance serves several calls: single-person fields such as id, name and mobile sit
 * beside plural fields like ids, names and mobiles, which are used for deletion and batch adding.
 * Nothing here checks which group is filled, so the caller picks the fields that fit the call. It
 * implements Serializable, so every field must stay serializable; all of them are currently
 * Strings.
 */
package com.example.linli.okhttp3.entity.requestBody;

import java.io.Serializable;

public class SaveFaceRequest implements Serializable {
    private String sign;
    /**
     * Plural fields such as houseIds, houseNames and relationIds each hold several values in one
     * String, and the separator is decided by whoever builds the value, not by this class.
     */
    private String houseIds;
    private String houseNames;
    private String id;
    private String name;
    private String memberType;
    private String mobile;
    private String relationIds;
    private String personsigns;
    private String unitIds;
    private String homeNames;
    private String picture_file;

    /**
     * Kept apart from id, so a delete request can carry several ids while id stays unset.
     */
    private String ids;//删除的时候使用
    private String photoId;

    //批量新增人脸
    private String mobiles;
    /**
     * The batch fields mobiles, names and wyCompanyIds are independent Strings, and nothing here
     * checks that they hold the same number of entries.
     */
    private String names;
    private String wyCompanyIds;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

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

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(String unitIds) {
        this.unitIds = unitIds;
    }

    public String getHomeNames() {
        return homeNames;
    }

    public void setHomeNames(String homeNames) {
        this.homeNames = homeNames;
    }

    public String getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(String relationIds) {
        this.relationIds = relationIds;
    }

    public String getPersonsigns() {
        return personsigns;
    }

    public void setPersonsigns(String personsigns) {
        this.personsigns = personsigns;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getHouseNames() {
        return houseNames;
    }

    public void setHouseNames(String houseNames) {
        this.houseNames = houseNames;
    }

    public String getWyCompanyIds() {
        return wyCompanyIds;
    }

    public void setWyCompanyIds(String wyCompanyIds) {
        this.wyCompanyIds = wyCompanyIds;
    }

    public String getPicture_file() {
        return picture_file;
    }

    public void setPicture_file(String picture_file) {
        this.picture_file = picture_file;
    }
}
