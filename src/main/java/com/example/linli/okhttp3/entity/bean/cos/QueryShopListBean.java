/*
 * Models a page of nearby shops. The outer bean, Serializable itself, holds the shop list and a
 * page count. Each DataBean carries a shop's display strings plus two lists: its top offers as
 * MaxPreferentialBean and its top items as MaxItemsBean. Every class here is Serializable, so the
 * whole result or one shop can be passed on as a Serializable value.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 附近的店铺（分页）
 */
public class QueryShopListBean extends BaseResult implements Serializable {
    private List<DataBean> data;
    /**
     * Read-only int that defaults to 0 when absent.
     */
    private int pageCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class DataBean implements Serializable {
        /**
         * id and shopName are the only DataBean fields with setters; the logo, address, category
         * name and counts are read-only.
         */
        private String id;
        private String shopName;
        private String shopLogo;
        private String shopAddress;
        private String mainCategoryName;
        /**
         * itemVentes and distance are strings, so a distance such as "1.2" must be parsed before
         * sorting or comparing shops numerically.
         */
        private String itemVentes;
        private String distance;
        private String operateType;
        /**
         * Both lists are read-only, null when absent, and returned as the stored lists themselves.
         */
        private List<MaxPreferentialBean> maxPreferential;
        private List<MaxItemsBean> maxItems;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public String getItemVentes() {
            return itemVentes;
        }

        public String getDistance() {
            return distance;
        }

        public String getOperateType() {
            return operateType;
        }

        public List<MaxPreferentialBean> getMaxPreferential() {
            return maxPreferential;
        }

        public List<MaxItemsBean> getMaxItems() {
            return maxItems;
        }

        public static class MaxPreferentialBean implements Serializable {
            /**
             * yhType and colorType are read-only strings; only name can be reset through setName.
             */
            private String yhType;
            private String name;
            private String colorType;

            public String getYhType() {
                return yhType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColorType() {
                return colorType;
            }
        }

        public static class MaxItemsBean implements Serializable {
            private String id;
            private String name;
            /**
             * Price as a string, for example "9.90", parsed only where a number is needed.
             */
            private String price;
            private String imagePath;
            /**
             * Read-only like imagePath and price; id and name are the only MaxItemsBean fields
             * with setters.
             */
            private String sku_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getSku_name() {
                return sku_name;
            }
        }
    }
}
