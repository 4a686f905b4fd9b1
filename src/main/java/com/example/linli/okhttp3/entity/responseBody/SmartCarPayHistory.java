/*
 * Lists payment records: each DataBean carries the plate, the amount as text, an int dealSign and
 * the deal time as text.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

public class SmartCarPayHistory extends BaseResult {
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
         * dealMoney is a string, so totals need parsing first; for example "5.00" and "10.50" add
         * up to 15.5.
         */
        private String dealMoney;
        /**
         * dealSign is an int with no meaning given here; an absent value reads 0.
         */
        private int dealSign;
        private String dealTime;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getDealMoney() {
            return dealMoney;
        }

        public void setDealMoney(String dealMoney) {
            this.dealMoney = dealMoney;
        }

        public int getDealSign() {
            return dealSign;
        }

        public void setDealSign(int dealSign) {
            this.dealSign = dealSign;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }
    }
}
