/*
 * One platform with its logo, name, two int flags and two CardCell lists, all read-only; CardCell
 * has setters for the same five scalar fields.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

import java.util.List;

/**
 * 一个设备平台(品类)；is_weilian 为 1 时设备在 cards 中，否则在 devices 中
 */
public class SmartHomeDevModel {

    private String skill_id;
    private String category_logo;
    private String category_name;
    /**
     * Compare with 1 exactly; any other value, including 0 when unset, points to devices.
     */
    private int is_weilian;
    private int sort_support;
    private List<CardCell> cards;
    private List<CardCell> devices;

    public String getSkill_id() {
        return skill_id;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getIs_weilian() {
        return is_weilian;
    }

    public int getSort_support() {
        return sort_support;
    }

    public List<CardCell> getCards() {
        return cards;
    }

    public List<CardCell> getDevices() {
        return devices;
    }
}
