/*
 * One page of goods for a life-service category, nested as data and then goodsList. Either level
 * can be null if its key is missing, so callers check both before iterating.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：生活服务某一类型的商品（分页）；materialUrl 用来换取商品详情页地址
 */
public class GoodsByTypeBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String goodsName;
            private String imageUrl;
            /**
             * Price is kept as a string exactly as sent; no numeric conversion happens in this
             * bean.
             */
            private String price;
            private String materialUrl;

            public String getGoodsName() {
                return goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }
        }
    }
}
