/*
 * Lists flash-sale goods; each entry carries its name, one image address and two prices kept as
 * text.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 京东限时秒杀商品
 */
public class JdFlashSaleResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一件秒杀商品：名称、图片、秒杀价和原价
     */
    public static class DataBean {
        private String skuName;
        private String imageUrl;
        /**
         * Both prices are strings, so any saving shown must be computed after parsing: a
         * seckillPrice of "59.9" against an oriPrice of "99" gives 39.1.
         */
        private String seckillPrice;
        private String oriPrice;

        public String getSkuName() {
            return skuName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }
    }
}
