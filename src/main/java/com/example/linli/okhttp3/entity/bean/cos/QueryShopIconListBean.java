/*
 * Wraps one DataBean with two lists. iconColl holds category entries, each with an id, a name and
 * an icon path. iconLiColl holds carousel entries that carry only an image path.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 本地生活/到家服务的分类图标和轮播图
 */
public class QueryShopIconListBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists have getters only and stay null when never filled; the getters return the
         * lists themselves.
         */
        private List<IconCollBean> iconColl;
        private List<IconLiCollBean> iconLiColl;

        public List<IconCollBean> getIconColl() {
            return iconColl;
        }

        public List<IconLiCollBean> getIconLiColl() {
            return iconLiColl;
        }

        public static class IconCollBean {
            private String category_id;
            private String category_name;
            /**
             * Has only a getter, while category_id and category_name have setters.
             */
            private String iconPath;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getIconPath() {
                return iconPath;
            }
        }

        public static class IconLiCollBean {
            /**
             * The only field of a carousel entry, read-only.
             */
            private String imagePath;

            public String getImagePath() {
                return imagePath;
            }
        }
    }
}
