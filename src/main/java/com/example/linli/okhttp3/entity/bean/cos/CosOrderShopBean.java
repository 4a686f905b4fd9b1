/*
 * Holds one shop entry's state as an items list, two selection flags, price and total strings,
 * discount ids and order fields, all through plain getters and setters. No method computes a value
 * from another field, so totals and flags stay whatever the caller last set. Because the class is
 * Serializable, writing an instance succeeds only if the elements in items and preferentialList
 * are serializable too.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import java.io.Serializable;
import java.util.List;

public class CosOrderShopBean implements Serializable {


    /**
     * discountId : 优惠券id多个用逗号隔开
     * marketDiscountId ：参加的拼团id
     */

    private String shopName;//店铺名称
    private String shopId;//店铺id
    private List<CosOrderShopItemsBean> items;
    /**
     * isChecked and isEditedChecked are separate flags, so a shop can be selected in one mode and
     * not the other. Both start false.
     */
    private boolean isChecked;//是否选中
    private boolean isEditedChecked;//是否选中
    /**
     * Prices are held as strings, so arithmetic needs parsing first: adding "12.50" and "3" as
     * text gives "12.503", not 15.5.
     */
    private String freight;
    private String mianDiscountPrice;
    private String orderNo;
    /**
     * Primitive int, so an order state that was never set reads 0.
     */
    private int orderState;
    private String exchangeIntegral;
    private List<PreferentialListBean> preferentialList;
    private String preferentialContent;
    /**
     * Uses the same comma-joined form as AddOrderItemsBean, so several coupon ids travel in this
     * one string.
     */
    private String discountId;
    private String marketDiscountId;
    private String mainItemsTotal;
    /**
     * Defaults to 0 when unset, which matches neither code. A caller testing only for 1 treats it
     * as not allowed, while one testing only for 2 treats it as allowed.
     */
    private int whetherToOrder;//是否允许下单 1 允许 2不允许

    public String getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(String exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    public void setWhetherToOrder(int whetherToOrder) {
        this.whetherToOrder = whetherToOrder;
    }

    public String getMainItemsTotal() {
        return mainItemsTotal;
    }

    public void setMainItemsTotal(String mainItemsTotal) {
        this.mainItemsTotal = mainItemsTotal;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getMianDiscountPrice() {
        return mianDiscountPrice;
    }

    public void setMianDiscountPrice(String mianDiscountPrice) {
        this.mianDiscountPrice = mianDiscountPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public List<PreferentialListBean> getPreferentialList() {
        return preferentialList;
    }

    public void setPreferentialList(List<PreferentialListBean> preferentialList) {
        this.preferentialList = preferentialList;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getMarketDiscountId() {
        return marketDiscountId;
    }

    public void setMarketDiscountId(String marketDiscountId) {
        this.marketDiscountId = marketDiscountId;
    }

    public String getPreferentialContent() {
        return preferentialContent;
    }

    public void setPreferentialContent(String preferentialContent) {
        this.preferentialContent = preferentialContent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Named setChecked while the field is isChecked. Both refer to the same flag that isChecked()
     * returns.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEditedChecked() {
        return isEditedChecked;
    }

    public void setEditedChecked(boolean editedChecked) {
        isEditedChecked = editedChecked;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the stored list itself, so edits through the result change this shop's items, and
     * the result is null if setItems was never called.
     */
    public List<CosOrderShopItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CosOrderShopItemsBean> items) {
        this.items = items;
    }
}
