/*
 * Logged-in user record assembled in code through setters rather than parsed as a response. Unlike
 * the login data it keeps sex as a String and adds phone and birthdate, fields the login data does
 * not carry.
 */
package com.example.linli.okhttp3.entity.bean;

/**
 * 登录用户，登录成功后由登录返回的数据组装，存入 BaseApplication 和 ORMUtils
 */
public class UserBean {
    private String userId;
    private String userName;
    private String userRealName;
    /**
     * phone is not in the login data, so copying from the login response alone leaves it null.
     */
    private String phone;
    private String mobileToken;
    private String uid;
    private String headImgUrl;
    private String payPassword;
    /**
     * sex is a String here but an int in the login data, so copying it needs a conversion such as
     * String.valueOf.
     */
    private String sex;
    private String identity;
    /**
     * birthdate likewise has no counterpart in the login data and stays null until set.
     */
    private String birthdate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobileToken() {
        return mobileToken;
    }

    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
