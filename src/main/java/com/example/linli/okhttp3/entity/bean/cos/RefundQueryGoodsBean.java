package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 可退款的商品
 */
public class RefundQueryGoodsBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String itemId;
        private String itemInfo;
        private int itemNum;
        private String itemPath;
        private String itemPrice;
        private String itemSubtotal;
        private String itemType;
        private String itemDiscount;
        private int refundState;
        private boolean cb_Select;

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

        public String getItemDiscount() {
            return itemDiscount;
        }

        public void setItemDiscount(String itemDiscount) {
            this.itemDiscount = itemDiscount;
        }

        public int getRefundState() {
            return refundState;
        }

        public boolean isCb_Select() {
            return cb_Select;
        }

        public void setCb_Select(boolean cb_Select) {
            this.cb_Select = cb_Select;
        }
    }
}
