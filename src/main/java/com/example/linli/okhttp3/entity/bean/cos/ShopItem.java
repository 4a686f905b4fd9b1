/*
 * One product as shown in lists: id, name, image, current and original price, monthly sales,
 * source and activity type. It is Serializable and is the base class of the product detail model,
 * so detail data inherits these fields. Only id, source and activity type have setters, and the
 * rest are read-only once filled.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;

/**
 * 列表中的一件商品
 */
public class ShopItem implements Serializable {
    private String itemId;
    private String itemName;
    private String imagePath;
    /**
     * Prices and sales are strings as received, so any arithmetic needs parsing first.
     */
    private String price;
    private String oriPrice;
    private String monthSales;
    private String source;
    private String activityType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
