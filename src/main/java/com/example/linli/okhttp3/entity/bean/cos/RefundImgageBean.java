/*
 * One voucher image attached to a refund request, holding its id and its storage path; it is
 * Serializable so the object can be written with Java serialization.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;

/**
 * 申请退款提交的凭证图片
 */
public class RefundImgageBean implements Serializable {
    private String credentialsId;
    private String credentialsPath;

    public void setCredentialsId(String credentialsId) {
        this.credentialsId = credentialsId;
    }

    public String getCredentialsPath() {
        return credentialsPath;
    }

    public void setCredentialsPath(String credentialsPath) {
        this.credentialsPath = credentialsPath;
    }
}
