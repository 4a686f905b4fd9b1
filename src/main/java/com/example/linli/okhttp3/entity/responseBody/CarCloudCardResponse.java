/*
 * Holds the parking cards returned for the user: data is a list of DataBean entries, each pairing
 * a plate number with a whole number of remaining days, read and written through plain getters and
 * setters.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * The user's parking cards: plate and remaining days.
 */
public class CarCloudCardResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * days is an int, so a response without it leaves the field at 0, which reads the same as no
     * days left.
     */
    public static class DataBean {
        private String vehicleNo;
        private int days;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
