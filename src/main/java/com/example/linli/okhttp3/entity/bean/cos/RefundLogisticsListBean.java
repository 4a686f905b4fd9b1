/*
 * Response model for return shipment tracking. Result fields come from BaseResult, and data
 * carries one entry per shipment. Each entry holds the carrier name, the tracking number, the
 * goods sent in that parcel and the parcel's status history. All values are plain fields with no
 * logic, so nothing here is computed or checked.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 退货的物流信息
 */
public class RefundLogisticsListBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shipment. Its lists stay null when they are never filled, so null-check them before
     * iterating.
     */
    public static class DataBean {
        private String deliveryTypeName;
        private String expressNo;
        /**
         * Goods carried in this shipment.
         */
        private List<ItemBean> item;
        /**
         * Tracking steps of this shipment, each with a status text and a time.
         */
        private List<ListBean> list;

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ItemBean {
            private String itemInfo;
            /**
             * Price, count and subtotal are kept as strings exactly as received, so any arithmetic
             * needs parsing first.
             */
            private String itemPrice;
            private String itemNum;
            private String itemType;
            private String itemSubtotal;
            private String itemPath;

            public String getItemInfo() {
                return itemInfo;
            }

            public void setItemInfo(String itemInfo) {
                this.itemInfo = itemInfo;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }

            public String getItemNum() {
                return itemNum;
            }

            public void setItemNum(String itemNum) {
                this.itemNum = itemNum;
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

            public String getItemPath() {
                return itemPath;
            }

            public void setItemPath(String itemPath) {
                this.itemPath = itemPath;
            }
        }

        /**
         * One tracking step of the shipment.
         */
        public static class ListBean {
            private String status;
            private String time;
            /**
             * Marks the step flagged as the latest; it is false when not provided.
             */
            private boolean newest;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public boolean isNewest() {
                return newest;
            }

            public void setNewest(boolean newest) {
                this.newest = newest;
            }
        }
    }
}
