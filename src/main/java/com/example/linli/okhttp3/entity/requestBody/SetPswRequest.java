/*
 * Serializable request that carries every value of the set-password flow; each step fills its own
 * fields, and the object can be written with Java serialization. Fields have plain getters and
 * setters and no checks.
 */
package com.example.linli.okhttp3.entity.requestBody;

import java.io.Serializable;

/**
 * 描述：获取验证码到设置密码一路带着的请求：手机号、图形码、随机串、短信验证码、两次密码、推荐码
 */
public class SetPswRequest implements Serializable {
    private String phone;
    private String code;
    private String randomstr;
    private String dmessage;
    private String pwd;
    /**
     * Second entry of the password; nothing here compares it with pwd.
     */
    private String pwds;
    private String recommendCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getDmessage() {
        return dmessage;
    }

    public void setDmessage(String dmessage) {
        this.dmessage = dmessage;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwds() {
        return pwds;
    }

    public void setPwds(String pwds) {
        this.pwds = pwds;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }
}
