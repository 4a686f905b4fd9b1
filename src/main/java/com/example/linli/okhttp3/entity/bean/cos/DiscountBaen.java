/*
 * Holds one result made of a message, an int code, a boolean state, a time string and a list of
 * PreferentialListBean entries, with a static nested DataBean that groups the fields of one offer.
 * No method checks or converts values, so each getter returns exactly what was last set, or the
 * Java default. The outer class does not implement Serializable while DataBean does, so a DataBean
 * can be written to an object stream on its own but a DiscountBaen instance cannot.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;
import java.util.List;

public class DiscountBaen  {

    private String msg;
    /**
     * Primitive int, so an absent code reads 0, which cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * A boolean defaults to false, so a result whose state was never set reads as the conditions
     * not being met.
     */
    private boolean state;//返回是否满足优惠券使用条件
    /**
     * Kept as raw text, and nothing here parses it or checks its format.
     */
    private String time;
    /**
     * Elements are PreferentialListBean objects. The nested DataBean below is a separate class and
     * is not what getData returns.
     */
    private List<PreferentialListBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Uses the is prefix for the boolean, so the property pair is isState and setState.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<PreferentialListBean> getData() {
        return data;
    }

    public void setData(List<PreferentialListBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so instances can be created and serialized without any enclosing
     * DiscountBaen.
     */
    public static class DataBean implements Serializable {

        /**
         * id and couponId are separate strings, and neither is derived from the other.
         */
        private String id;
        private String shopId;
        private String preferentialName;
        /**
         * preferentialAmount and minimumAmount are strings, so comparing them needs parsing first,
         * because as text "9" sorts after "10".
         */
        private String preferentialAmount;
        /**
         * preferentialType and preferentialState are ints with no meaning defined here, and unset
         * they read 0.
         */
        private int preferentialType;
        private int preferentialState;
        /**
         * Primitive int, so an unset per-person limit reads 0, the same as an explicit 0.
         */
        private int limitPerPerson;
        /**
         * startDate and endDate are plain strings, and nothing checks that the start comes before
         * the end.
         */
        private String startDate;
        private String endDate;
        private int publicDisplay;
        /**
         * Primitive int, so a stock that was never set reads 0.
         */
        private int stock;
        private String minimumAmount;
        private String preferentialContent;
        private String shopName;
        /**
         * A single String, so any splitting into separate ids happens outside this class.
         */
        private String spuIds;
        /**
         * Primitive int that reads 0 when unset.
         */
        private int ceDateNum;
        private String couponId;
        /**
         * Kept as a string, and nothing here interprets or validates its value.
         */
        private String couponEffective;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getSpuIds() {
            return spuIds;
        }

        public void setSpuIds(String spuIds) {
            this.spuIds = spuIds;
        }

        public int getPreferentialState() {
            return preferentialState;
        }

        public void setPreferentialState(int preferentialState) {
            this.preferentialState = preferentialState;
        }

        public String getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(String preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        public void setPreferentialType(int preferentialType) {
            this.preferentialType = preferentialType;
        }

        public int getPublicDisplay() {
            return publicDisplay;
        }

        public void setPublicDisplay(int publicDisplay) {
            this.publicDisplay = publicDisplay;
        }

        public String getMinimumAmount() {
            return minimumAmount;
        }

        public void setMinimumAmount(String minimumAmount) {
            this.minimumAmount = minimumAmount;
        }

        public int getLimitPerPerson() {
            return limitPerPerson;
        }

        public void setLimitPerPerson(int limitPerPerson) {
            this.limitPerPerson = limitPerPerson;
        }

        public String getPreferentialName() {
            return preferentialName;
        }

        public void setPreferentialName(String preferentialName) {
            this.preferentialName = preferentialName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getCeDateNum() {
            return ceDateNum;
        }

        public void setCeDateNum(int ceDateNum) {
            this.ceDateNum = ceDateNum;
        }

        public String getPreferentialContent() {
            return preferentialContent;
        }

        public void setPreferentialContent(String preferentialContent) {
            this.preferentialContent = preferentialContent;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getCouponEffective() {
            return couponEffective;
        }

        public void setCouponEffective(String couponEffective) {
            this.couponEffective = couponEffective;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
