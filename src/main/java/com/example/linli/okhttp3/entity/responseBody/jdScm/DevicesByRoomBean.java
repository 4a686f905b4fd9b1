/*
 * One room with its device list; both the room and each device expose setRoom_id, while the other
 * fields have getters only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个房间和它的设备，room_id 为空表示未分配房间的设备
 */
public class DevicesByRoomBean {

    private String room_id;
    private String room_name;
    /**
     * Starts as an empty list, so getDevices gives an empty list rather than null unless something
     * later assigns null.
     */
    private List<DevicesBean> devices = new ArrayList<>();

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public static class DevicesBean {
        /**
         * The same int flag as in SmartHomeDevModel and CardCell, where 1 places a platform's
         * devices in cards.
         */
        private int is_weilian;
        private String device_id;
        private String room_id;
        private String app_pic_url;
        private String device_name;

        public int getIs_weilian() {
            return is_weilian;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getApp_pic_url() {
            return app_pic_url;
        }

        public String getDevice_name() {
            return device_name;
        }
    }
}
