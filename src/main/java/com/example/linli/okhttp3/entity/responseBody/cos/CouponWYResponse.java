/*
 * Response listing coupons, each described by a title, discount and minimum amounts, a limitNum,
 * and start and end dates.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 物业缴费可用的优惠券
 */
public class CouponWYResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Every field here is a String, including the amounts and dates, so callers must parse
         * them before any arithmetic or comparison; there are no setters.
         */
        private String couponTitle;
        private String discountMoney;
        private String minimumMoney;
        private String limitNum;
        private String startDate;
        private String endDate;

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getMinimumMoney() {
            return minimumMoney;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
