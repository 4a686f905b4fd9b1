/*
 * Describes one house: its id, name, an address split into province, city and district, its rooms
 * with device counts, and suggested room names. Only RecommendRoomsBean has a constructor that
 * sets a value; everything else has getters only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.io.Serializable;
import java.util.List;

/**
 * 一个家庭(房屋)和它的房间
 */
public class HousesAndRoomsResult {

    private String house_id;
    private String house_name;
    private HouseAddressBean house_address;
    /**
     * Each entry is Serializable, so a single room can go into an Intent extra.
     */
    private List<RoomsBean> rooms;
    private List<RecommendRoomsBean> recommend_rooms;

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_name() {
        return house_name;
    }

    public HouseAddressBean getHouse_address() {
        return house_address;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public List<RecommendRoomsBean> getRecommend_rooms() {
        return recommend_rooms;
    }

    public static class HouseAddressBean {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    /**
     * 房间，room_id 为空的是默认房间(未分配房间的设备)
     */
    public static class RoomsBean implements Serializable {
        private String room_id;
        private String room_name;
        /**
         * An int, so it reads 0 when never assigned.
         */
        private int device_cnt;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public int getDevice_cnt() {
            return device_cnt;
        }
    }

    /**
     * 推荐的房间名称，名称为空的一项是"添加"
     */
    public static class RecommendRoomsBean implements Serializable {
        private String room_name;

        /**
         * Declaring the one-argument constructor removes Java's implicit default, so this empty
         * one keeps no-argument construction available; it leaves room_name null.
         */
        public RecommendRoomsBean() {
        }

        /**
         * Lets code add entries locally, such as the one with an empty name.
         */
        public RecommendRoomsBean(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_name() {
            return room_name;
        }
    }
}
