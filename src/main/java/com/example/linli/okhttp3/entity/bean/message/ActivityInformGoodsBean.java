/*
 * Response listing goods tied to an activity notice. Each entry has a SKU id, SPU name, market and
 * current price, and image path, all read-only strings.
 */
package com.example.linli.okhttp3.entity.bean.message;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：活动通知的商品列表（分页）
 */
public class ActivityInformGoodsBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemSkuId;
        private String itemSpuName;
        /**
         * Market price and price are both strings, so compare them only after parsing.
         */
        private String marketPrice;
        private String price;
        private String imagePath;

        public String getItemSkuId() {
            return itemSkuId;
        }

        public String getItemSpuName() {
            return itemSpuName;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
