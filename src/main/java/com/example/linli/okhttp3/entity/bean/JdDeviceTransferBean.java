/*
 * Holds two String and three Integer fields behind plain getters and setters that keep the fields'
 * underscore spelling, with no logic linking one field to another.
 */
package com.example.linli.okhttp3.entity.bean;

public class JdDeviceTransferBean {


    private String dc_pin;
    /**
     * Boxed Integer rather than int, so an unset value is null and unboxing it into an int throws
     * NullPointerException. The same holds for family_id and room_num.
     */
    private Integer device_num;
    private Integer family_id;
    private String family_name;
    private Integer room_num;

    public Integer getDevice_num() {
        return device_num;
    }

    public void setDevice_num(Integer device_num) {
        this.device_num = device_num;
    }

    public Integer getRoom_num() {
        return room_num;
    }

    public void setRoom_num(Integer room_num) {
        this.room_num = room_num;
    }

    public Integer getFamily_id() {
        return family_id;
    }

    public void setFamily_id(Integer family_id) {
        this.family_id = family_id;
    }

    public String getDc_pin() {
        return dc_pin;
    }

    public void setDc_pin(String dc_pin) {
        this.dc_pin = dc_pin;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }
}
