/*
 * A name and an image address with three id strings; Serializable, so it can travel in an Intent
 * extra, and it has getters only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.io.Serializable;

/**
 * 品牌或产品
 */
public class ProductOrBrandBean implements Serializable {

    private String name;
    private String img_url;
    private String product_uuid;
    private String cid;
    private String brand_id;

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public String getCid() {
        return cid;
    }

    public String getBrand_id() {
        return brand_id;
    }
}
