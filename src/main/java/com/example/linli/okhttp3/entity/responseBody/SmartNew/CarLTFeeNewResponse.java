/*
 * Lists the temporary-parking fee for a plate at each park where it stands, one DataBean per park.
 * Gson's @SerializedName maps the response key state to the field stateX, so the Java name differs
 * from the key. DataBean is Serializable, so a single entry can be passed whole through Java
 * serialization.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Temporary-parking fees of a plate, one entry per park it stands in. stateX 0 means the fee could
 * not be computed (errmsg tells why); total is the amount in yuan as text.
 */
public class CarLTFeeNewResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * serialVersionUID is fixed at 1L; changing it makes entries serialized under the old
         * value fail to read back with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        @SerializedName("state")
        private int stateX;
        private String errmsg;
        private String car_number;
        /**
         * total is yuan as text, so paying or comparing needs parsing first; for example "12.50"
         * becomes 12.5.
         */
        private String total;
        /**
         * free_out_time, inTime, parkTime and time are text as sent; this class fixes no format
         * for any of them.
         */
        private String free_out_time;
        private String inTime;
        private String parkTime;
        private String pic;
        private String wyCompanyId;
        private String houseId;
        private String time;
        /**
         * order_id, query_order_no and query_time are strings this class holds without checking or
         * linking them.
         */
        private String order_id;
        private String query_order_no;
        private String query_time;
        /**
         * areaId and areaName name the park an entry belongs to, and that is what tells apart
         * several entries for one plate.
         */
        private String areaId;
        private String areaName;

        public int getStateX() {
            return stateX;
        }

        public void setStateX(int stateX) {
            this.stateX = stateX;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getFree_out_time() {
            return free_out_time;
        }

        public void setFree_out_time(String free_out_time) {
            this.free_out_time = free_out_time;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getParkTime() {
            return parkTime;
        }

        public void setParkTime(String parkTime) {
            this.parkTime = parkTime;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }

        public void setWyCompanyId(String wyCompanyId) {
            this.wyCompanyId = wyCompanyId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getQuery_order_no() {
            return query_order_no;
        }

        public void setQuery_order_no(String query_order_no) {
            this.query_order_no = query_order_no;
        }

        public String getQuery_time() {
            return query_time;
        }

        public void setQuery_time(String query_time) {
            this.query_time = query_time;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
