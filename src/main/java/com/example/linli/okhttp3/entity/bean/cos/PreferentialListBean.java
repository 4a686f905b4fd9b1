/*
 * Extends DiscountBaen.DataBean with one read-only state code for a coupon, which Gson fills from
 * the JSON key state through @SerializedName.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 一张优惠券（店铺券、已领的券）；stateX为领到的券的状态
 */
public class PreferentialListBean extends DiscountBaen.DataBean implements Serializable {
    @SerializedName("state")
    private int stateX; //2 已使用 3 已过期

    public int getStateX() {
        return stateX;
    }
}
