/*
 * Holds a list of ChooseDataBean entries inside one DataBean under data. Each entry pairs a name
 * with an icon id and path, an int pageType, a jumpPath, and a second name and URL kept in
 * righTopName and righTopUrl. DataBean and ChooseDataBean both implement Serializable, so the
 * whole chooseData list can be serialized together when the list instance itself supports it.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WyTopModelResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until assigned. The getter returns this same list, so caller edits change the
         * stored entries.
         */
        private List<ChooseDataBean> chooseData;

        public List<ChooseDataBean> getChooseData() {
            return chooseData;
        }

        public void setChooseData(List<ChooseDataBean> chooseData) {
            this.chooseData = chooseData;
        }

        public static class ChooseDataBean implements Serializable {

            private String name;
            private String iconId;
            /**
             * pageType is an int and reads 0 when never set, so 0 cannot be told apart from a
             * missing value.
             */
            private int pageType;
            private String jumpPath;
            private String iconPath;
            /**
             * The righTop spelling is used in both the field names and the accessor names.
             */
            private String righTopName;
            private String righTopUrl;

            public String getRighTopName() {
                return righTopName;
            }

            public void setRighTopName(String righTopName) {
                this.righTopName = righTopName;
            }

            public String getRighTopUrl() {
                return righTopUrl;
            }

            public void setRighTopUrl(String righTopUrl) {
                this.righTopUrl = righTopUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIconId() {
                return iconId;
            }

            public void setIconId(String iconId) {
                this.iconId = iconId;
            }

            public int getPageType() {
                return pageType;
            }

            public void setPageType(int pageType) {
                this.pageType = pageType;
            }

            public String getJumpPath() {
                return jumpPath;
            }

            public void setJumpPath(String jumpPath) {
                this.jumpPath = jumpPath;
            }

            public String getIconPath() {
                return iconPath;
            }

            public void setIconPath(String iconPath) {
                this.iconPath = iconPath;
            }
        }
    }
}
