/*
 * Models a page of after-sale refund records, and the same class serves a single record's detail.
 * Each DataBean holds one refund: its amount, its type and state codes, reasons, proof images,
 * express number, the refunded items and a progress list of RefundsBean entries. The nested
 * ItemsBean is its own class, not CosOrderInfoBean.ItemsBean, and stores itemNum as a string.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 售后（退款）单列表；详情也用它，data只有一条
 */
public class OrderRefundListBean extends BaseResult {
    /**
     * getData returns this list itself, not a copy, and it is null until set.
     */
    private List<DataBean> data;
    /**
     * Read-only ints that default to 0 when absent; this class does no paging arithmetic with
     * them.
     */
    private int pageNum;
    private int pageCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class DataBean implements Serializable {
        private String orderNo;
        /**
         * refundId has a getter only, while orderNo, shopId and shopName can be reset through
         * setters.
         */
        private String refundId;
        private String shopId;
        private String shopName;
        /**
         * Amount as a string, for example "12.50", parsed only by callers that need a number.
         */
        private String refundAmount;
        private int refundType; //0 仅退款 1 退货退款
        private int refundState; //0 退款中 1 退款成功 2 退款关闭 3 等待商家处理 4 等待买家发货 5 买家已发货 6 商家发起退款
        /**
         * Has a setter, so callers can overwrite the value that was loaded.
         */
        private String distributionType;
        /**
         * createTime and refundTime are strings; no date parsing or format is applied here.
         */
        private String createTime;
        private String refundReason;
        private String refundInstructions;
        /**
         * Proof images as RefundImgageBean entries; read-only and null when absent.
         */
        private List<RefundImgageBean> refundCredentials;
        private String refundAccount;
        private String refundTime;
        private String refuseReason;
        /**
         * deliveryTypeName matches the field of the same name in QueryAllDeliveryBean.DataBean;
         * both it and refundExpressNo are read-only here.
         */
        private String deliveryTypeName;
        private String refundExpressNo;
        /**
         * The refunded items; this ItemsBean is the nested class below, so code that also imports
         * CosOrderInfoBean.ItemsBean must qualify the name.
         */
        private List<ItemsBean> items;
        private List<RefundsBean> refunds; //退款进度，最新的在前

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRefundId() {
            return refundId;
        }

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

        public String getRefundAmount() {
            return refundAmount;
        }

        public int getRefundType() {
            return refundType;
        }

        public int getRefundState() {
            return refundState;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundInstructions() {
            return refundInstructions;
        }

        public List<RefundImgageBean> getRefundCredentials() {
            return refundCredentials;
        }

        public String getRefundAccount() {
            return refundAccount;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public String getRefundExpressNo() {
            return refundExpressNo;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<RefundsBean> getRefunds() {
            return refunds;
        }

        public static class ItemsBean implements Serializable {
            private String itemId;
            private String itemInfo;
            /**
             * Quantity as a string, unlike the int itemNum of CosOrderInfoBean.ItemsBean, so
             * copying between them needs a conversion, for example "3" to 3 via Integer.parseInt.
             */
            private String itemNum;
            private String itemPath;
            private String itemPrice;
            private String itemSubtotal;
            private String itemType;
            /**
             * Defaults to false and has only a getter, so isImg_selected reports false unless the
             * field is written directly.
             */
            private boolean img_selected;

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

            public String getItemNum() {
                return itemNum;
            }

            public void setItemNum(String itemNum) {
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

            public String getItemSubtotal() {
                return itemSubtotal;
            }

            public void setItemSubtotal(String itemSubtotal) {
                this.itemSubtotal = itemSubtotal;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public boolean isImg_selected() {
                return img_selected;
            }
        }

        public static class RefundsBean implements Serializable {
            /**
             * Text and time of one progress step, both read-only strings.
             */
            private String refundScheduleText;
            private String refundScheduleTime;
            /**
             * The only RefundsBean field with a setter; it defaults to false, so no entry counts
             * as newest until one is set.
             */
            private boolean newest;

            public String getRefundScheduleText() {
                return refundScheduleText;
            }

            public String getRefundScheduleTime() {
                return refundScheduleTime;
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
