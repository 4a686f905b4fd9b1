/*
 * Carries one page of Jd channel goods: each DataBean nests an image, a coupon and a price object,
 * and pageCount tells the caller how many pages exist, so with pageCount 3 the list ends after
 * page 3. Any nested object or list may be null when the response leaves it out. A path such as
 * getImageInfo().getImageList().get(0).getUrl() therefore needs a null check and a non-empty list
 * at every step.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 京东频道商品列表（分页），pageCount 为总页数
 */
public class JdChannelItemResponse extends BaseResult {
    private List<DataBean> data;
    private int pageCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * 一件京东商品
     */
    public static class DataBean {
        private String skuName;
        private String comments;
        private String materialUrl;
        private ImageInfoBean imageInfo;
        private CouponInfoBean couponInfo;
        /**
         * Both prices arrive as text, so showing or comparing them needs parsing first; for
         * example "59.90" parses to 59.9.
         */
        private PriceInfoBean priceInfo;

        public String getSkuName() {
            return skuName;
        }

        public String getComments() {
            return comments;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public ImageInfoBean getImageInfo() {
            return imageInfo;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        /**
         * 商品图片
         */
        public static class ImageInfoBean {
            private List<ImageListBean> imageList;

            public List<ImageListBean> getImageList() {
                return imageList;
            }

            /**
             * 一张商品图
             */
            public static class ImageListBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * 可用优惠券
         */
        public static class CouponInfoBean {
            private List<CouponListBean> couponList;

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            /**
             * 一张优惠券：满 quota 减 discount，link 为领券地址
             */
            public static class CouponListBean {
                /**
                 * quota and discount are whole numbers: with quota 99 and discount 10, an order of
                 * 99 or more drops by 10, so 120 becomes 110, while an order of 98 gets nothing; a
                 * missing value reads 0.
                 */
                private int quota;
                private int discount;
                private String link;

                public int getQuota() {
                    return quota;
                }

                public int getDiscount() {
                    return discount;
                }

                public String getLink() {
                    return link;
                }
            }
        }

        /**
         * 价格：price 为售价，lowestPrice 为最低价（没有时为空）
         */
        public static class PriceInfoBean {
            private String price;
            private String lowestPrice;

            public String getPrice() {
                return price;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }
        }
    }
}
