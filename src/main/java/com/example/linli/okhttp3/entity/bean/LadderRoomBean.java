/*
 * Response listing the elevator groups of a unit, each with its id, name and served floors; every
 * level has setters, so the tree can be built or adjusted in code as well as by Gson.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * Elevator rooms (ladders) of a unit, each with the floors it serves.
 */
public class LadderRoomBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String ladderName;
        /**
         * Floors in the order the server sends them, since a List keeps that order; null when the
         * key is absent.
         */
        private List<FloorListBean> floorList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLadderName() {
            return ladderName;
        }

        public void setLadderName(String ladderName) {
            this.ladderName = ladderName;
        }

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public static class FloorListBean {
            /**
             * Floor label held as a string, so non-numeric labels fit and no numeric order is
             * implied.
             */
            private String floorName;

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }
        }
    }
}
