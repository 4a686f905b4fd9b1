package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;
import java.util.Map;

/**
 * Run data of the called elevators, keyed by device id. A door value of "4" means the door is open
 * at that floor.
 */
public class ElevatorUpOrDownBean extends BaseResult {
    private Map<String, DataBean> data;

    public Map<String, DataBean> getData() {
        return data;
    }

    public void setData(Map<String, DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String floor;
        private String frontDoor;
        private String backDoor;

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFrontDoor() {
            return frontDoor;
        }

        public void setFrontDoor(String frontDoor) {
            this.frontDoor = frontDoor;
        }

        public String getBackDoor() {
            return backDoor;
        }

        public void setBackDoor(String backDoor) {
            this.backDoor = backDoor;
        }
    }
}
