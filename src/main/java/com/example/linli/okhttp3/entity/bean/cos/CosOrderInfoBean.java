/*
 * Models one shop within an order together with its line items. The shop level and each ItemsBean
 * both carry orderNo, orderState, whetherToOrder and source. Both levels also carry two
 * independent selection flags, isChecked and isEditedChecked, and nothing here keeps the shop's
 * flags in step with its items' flags. ItemsBean implements MultiItemEntity and reports type 0 for
 * every instance, a rule its subclass CosOrderShopItemsBean inherits. Prices, subtotals and
 * discounts are strings, so any sum needs parsing first.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.okhttp3.callback.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 订单中的一个店铺及其商品（订单列表、订单详情）。
 * 购物车和确认订单用的是CosOrderShopBean，两者的items类型不同。
 */
public class CosOrderInfoBean implements Serializable {
    private String shopId;
    private String shopName;
    private String orderNo;
    /**
     * An int code defaulting to 0 when unset; ItemsBean keeps its own orderState, which is set
     * separately and can differ from this one.
     */
    private int orderState;
    private int whetherToOrder; //是否允许下单 1 允许 2不允许
    /**
     * distributionType and selectDistributionType are two separate strings with their own setters;
     * changing one leaves the other as it was.
     */
    private String distributionType;
    private String selectDistributionType;
    private String source;
    /**
     * remark, consumerCode and preferentialContent have getters only, so once the bean exists they
     * change only through direct field writes.
     */
    private String remark;
    private String consumerCode;
    private String discountId;
    private String marketDiscountId;
    private String preferentialContent;
    /**
     * Read-only list of PreferentialListBean coupons; null when absent, and getPreferentialList
     * hands out this same list rather than a copy.
     */
    private List<PreferentialListBean> preferentialList;
    /**
     * Selection flags for the shop; they default to false and setChecked touches only this level,
     * so checking a shop does not check its items.
     */
    private boolean isChecked;
    private boolean isEditedChecked;
    /**
     * The shop's line items, null until set; getItems returns this list itself, so edits through
     * it change the bean.
     */
    private List<ItemsBean> items;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    public void setWhetherToOrder(int whetherToOrder) {
        this.whetherToOrder = whetherToOrder;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getSelectDistributionType() {
        return selectDistributionType;
    }

    public void setSelectDistributionType(String selectDistributionType) {
        this.selectDistributionType = selectDistributionType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return remark;
    }

    public String getConsumerCode() {
        return consumerCode;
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

    public List<PreferentialListBean> getPreferentialList() {
        return preferentialList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public boolean isEditedChecked() {
        return isEditedChecked;
    }

    public void setEditedChecked(boolean editedChecked) {
        this.isEditedChecked = editedChecked;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 订单里的一件商品；CosOrderShopItemsBean是它在购物车/确认订单中的形式
     */
    public static class ItemsBean implements Serializable, MultiItemEntity {
        private String id;
        private String itemId;
        private String itemInfo;
        /**
         * Quantity as an int while itemPrice and itemSubtotal are strings, so for example checking
         * 2 × "12.50" against "25.00" needs the strings parsed first.
         */
        private int itemNum;
        private String itemPath;
        private String itemPrice;
        private String itemType;
        private String itemSubtotal;
        private String itemDiscount;
        /**
         * Free-text message for the item; CosOrderShopItemsBean exposes it again as getMsgX.
         */
        private String msg;
        /**
         * refundId, refundState and invalidState have getters but no setters here; the ints
         * default to 0 when absent.
         */
        private String refundId;
        private int refundState;
        private int invalidState; //1 失效
        private String source;
        private String orderNo;
        private int orderState;
        /**
         * Item-level copies of the shop's order fields; they are set separately, so they hold
         * whatever was written to the item, not the shop's value.
         */
        private int whetherToOrder;
        /**
         * Per-item selection flags, default false, independent of the shop's flags of the same
         * names.
         */
        private boolean isChecked;
        private boolean isEditedChecked;

        /**
         * Fixed at 0 for every item, so any code branching on getItemTypes treats all order items,
         * and those of CosOrderShopItemsBean, as one kind.
         */
        @Override
        public int getItemTypes() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public String getItemPath() {
            return itemPath;
        }

        public void setItemPath(String itemPath) {
            this.itemPath = itemPath;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemSubtotal() {
            return itemSubtotal;
        }

        public void setItemSubtotal(String itemSubtotal) {
            this.itemSubtotal = itemSubtotal;
        }

        public String getItemDiscount() {
            return itemDiscount;
        }

        public void setItemDiscount(String itemDiscount) {
            this.itemDiscount = itemDiscount;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRefundId() {
            return refundId;
        }

        public int getRefundState() {
            return refundState;
        }

        public int getInvalidState() {
            return invalidState;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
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

        public int getWhetherToOrder() {
            return whetherToOrder;
        }

        public void setWhetherToOrder(int whetherToOrder) {
            this.whetherToOrder = whetherToOrder;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public boolean isEditedChecked() {
            return isEditedChecked;
        }

        public void setEditedChecked(boolean editedChecked) {
            this.isEditedChecked = editedChecked;
        }
    }
}
