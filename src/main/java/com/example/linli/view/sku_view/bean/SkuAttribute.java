/*
 * An immutable pair of spec name and chosen value, handed to OnSkuListener on select and unselect.
 * It is Serializable, which lets it be put into an Intent or Bundle.
 */
package com.example.linli.view.sku_view.bean;

import java.io.Serializable;

/**
 * 一个规格属性：key为规格名（如颜色），value为取值（如红色）
 */
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
