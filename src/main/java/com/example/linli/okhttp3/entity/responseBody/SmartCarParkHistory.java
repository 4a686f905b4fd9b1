/*
 * Lists parking records: each DataBean carries a plate number plus inTime, parkingTime and
 * outTime, all kept as strings and readable and writable through getters and setters.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

public class SmartCarParkHistory extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String vehicleNo;
        /**
         * All three times are text as sent, and this class fixes no format, so sorting records or
         * measuring a stay means parsing them with whatever format the response uses.
         */
        private String inTime;
        private String parkingTime;
        private String outTime;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getParkingTime() {
            return parkingTime;
        }

        public void setParkingTime(String parkingTime) {
            this.parkingTime = parkingTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }
    }
}
