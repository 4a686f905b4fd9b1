/*
 * Response of the smart-home house list; it does not extend BaseResult, so it has no state, msg or
 * page, and the list sits under result.houseList, where either level may be null.
 */
package com.example.linli.okhttp3.entity.bean;

import java.util.List;

/**
 * 京东智能家居：在住房屋列表
 */
public class JdHouseListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<HouseListBean> houseList;

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public static class HouseListBean {
            private String houseId;
            private String houseName;
            /**
             * Room and device counts default to 0 when their keys are missing.
             */
            private int roomNum;
            private int totalDeviceNum;

            public String getHouseId() {
                return houseId;
            }

            public String getHouseName() {
                return houseName;
            }

            public int getRoomNum() {
                return roomNum;
            }

            public int getTotalDeviceNum() {
                return totalDeviceNum;
            }
        }
    }
}
