/*
 * A category record with an id, a name and an image address; being Serializable lets it travel in
 * an Intent extra or Bundle.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.io.Serializable;

/**
 * 设备品类
 */
public class CateListBean implements Serializable {

    private String cid;
    private String cname;
    private String app_pic;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getApp_pic() {
        return app_pic;
    }
}
