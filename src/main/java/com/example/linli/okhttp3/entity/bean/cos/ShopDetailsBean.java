/*
 * Response for one product's details. data extends the list item ShopItem, so the id, name, price
 * and image of a list entry are readable from the same object. It adds shop, description, image
 * gallery, spec and service data. specSku lists the purchasable variants, and selectSku holds the
 * variant currently picked, together with a quantity and delivery option written back through its
 * setters. The nested types implement Serializable, as ShopItem does.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import com.example.linli.view.sku_view.bean.SkuAttribute;
import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class ShopDetailsBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 列表中的商品（ShopItem）加上详情
     */
    public static class DataBean extends ShopItem {
        private String distributionType;
        private String param;
        private String priceExplain;
        private String nappintroduction;
        private String shopId;
        private String shopName;
        private String spuId;
        /**
         * Image gallery of the product, one path per entry.
         */
        private List<PathsBean> paths;
        /**
         * Spec names as plain strings; each variant in specSku also has its own spec list.
         */
        private List<String> specList;
        /**
         * Every purchasable variant, each with its own price, image, stock and attributes.
         */
        private List<SpecSkuBean> specSku;
        /**
         * The chosen variant. It is null until setSelectSku is called and is never filled from
         * specSku here.
         */
        private SpecSkuBean selectSku;
        /**
         * Service notes, each an id and text pair.
         */
        private List<ServiceExplainBean> serviceExplain;

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public String getParam() {
            return param;
        }

        public String getPriceExplain() {
            return priceExplain;
        }

        public String getNappintroduction() {
            return nappintroduction;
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

        public String getSpuId() {
            return spuId;
        }

        public List<PathsBean> getPaths() {
            return paths;
        }

        public List<String> getSpecList() {
            return specList;
        }

        public List<SpecSkuBean> getSpecSku() {
            return specSku;
        }

        public SpecSkuBean getSelectSku() {
            return selectSku;
        }

        public void setSelectSku(SpecSkuBean selectSku) {
            this.selectSku = selectSku;
        }

        public List<ServiceExplainBean> getServiceExplain() {
            return serviceExplain;
        }

        public static class PathsBean implements Serializable {
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class ServiceExplainBean implements Serializable {
            private String id;
            private String text;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One variant of the product. Price and stock are read-only strings as received, while
         * itemNum, selectDistribution and attributes can be set, so they may describe a choice
         * rather than the catalog.
         */
        public static class SpecSkuBean implements Serializable {
            private String skuInfo;
            private String price;
            private String imagePath;
            private List<String> spec;
            /**
             * Attributes of this variant as SkuAttribute objects; unlike spec, this list can be
             * replaced through its setter.
             */
            private List<SkuAttribute> attributes;
            /**
             * Chosen quantity as an int, 0 until set.
             */
            private int itemNum;
            private String selectDistribution;
            /**
             * Stock kept as a string, so compare it with a quantity only after parsing.
             */
            private String stock;

            public String getSkuInfo() {
                return skuInfo;
            }

            public String getPrice() {
                return price;
            }

            public String getImagePath() {
                return imagePath;
            }

            public List<String> getSpec() {
                return spec;
            }

            public List<SkuAttribute> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<SkuAttribute> attributes) {
                this.attributes = attributes;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public String getSelectDistribution() {
                return selectDistribution;
            }

            public void setSelectDistribution(String selectDistribution) {
                this.selectDistribution = selectDistribution;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
