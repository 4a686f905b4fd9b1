/*
 * Describes one monthly-card application: the outer object pairs the server's time string with a
 * DataBean holding the card's ids, park and house names, dates, amount and plates.
 * SmartCarCardList reuses this DataBean as its list element, so a field added here shows up in
 * both responses. Every field has a setter, so app code can also fill or change a bean after it is
 * read, as it does with wyUrl.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * A monthly-card application. time is the server's clock (yyyy-MM-dd HH:mm:ss); data.type is the
 * card state: 0 paid, 1 under review, 2 awaiting payment.
 */
public class SmartCarCardDetail extends BaseResult {
    /**
     * time and the DataBean dates are all strings; comparing a card's dates with time means
     * parsing time with the yyyy-MM-dd HH:mm:ss pattern first, and this class fixes no format for
     * the DataBean date fields.
     */
    private String time;
    private DataBean data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * type is an int, so a response without it leaves 0, which reads as paid; values other
         * than 0, 1 and 2 have no listed meaning.
         */
        private int type;
        private String updateTime;
        /**
         * carList holds one CarListBean per plate and stays null when the response has no list, so
         * iterate only after a null check.
         */
        private List<CarListBean> carList;
        private String houseName;
        private String yardName;
        private String takeTime;
        private String loseTime;
        /**
         * totalamount is text, so summing or formatting it needs parsing first; for example
         * "300.00" becomes 300.
         */
        private String totalamount;
        private String cardTypeName;
        private String explains;
        /**
         * wyCompanyId, houseId, propertyId and billId are opaque id strings carried as sent; this
         * class neither checks them nor links them to one another.
         */
        private String wyCompanyId;
        private String houseId;
        private String propertyId;
        private String billId;
        /** Set by the app: the property company address the card was read from. */
        private String wyUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getYardName() {
            return yardName;
        }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(String loseTime) {
            this.loseTime = loseTime;
        }

        public String getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(String totalamount) {
            this.totalamount = totalamount;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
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

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getWyUrl() {
            return wyUrl;
        }

        public void setWyUrl(String wyUrl) {
            this.wyUrl = wyUrl;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        /**
         * Each entry holds one plate number in carNo, so a card with two plates has two entries.
         */
        public static class CarListBean {
            private String carNo;

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }
        }
    }
}
