/*
 * Response listing stores found by a search, each with an id, name, logo and category name.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 搜索到的店铺
 */
public class CosStoreListResponse extends BaseResult {
    /**
     * Null until setData runs or a deserializer fills it, so guard before reading its size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One store entry; shopLogo has a getter only, while id, name and categoryName can also be set
     * after parsing.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String shopLogo;
        private String categoryName;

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

        public String getShopLogo() {
            return shopLogo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
