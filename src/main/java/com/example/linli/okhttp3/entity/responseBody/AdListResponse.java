/*
 * Models the payload of an advertisement-list reply: the outer class adds one data object to what
 * BaseResult provides. DataBean groups the ad slots into five lists of AdsenseItemBean plus three
 * int indexes. The lists and the indexes are set separately, so the class keeps no link between an
 * index and the size of any list. AdsenseItemBean describes one ad: an image address, a link
 * target chosen by linkType, its scheduling ids and a listing state.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：广告Bean
 */
public class AdListResponse extends BaseResult {

    /**
     * Null until set, so callers must check it before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three indexes start at 0 and are plain ints. A caller using one to pick from a list
         * must keep it below that list's size, for example 0 to 2 for a list of three ads.
         */
        private int detailspageIndex = 0;
        private int startPageIndex = 0;
        private int popupIndex = 0;
        /**
         * Each list is null until set and may also arrive empty. Nothing here substitutes an empty
         * list, so check for both cases before indexing.
         */
        private List<AdsenseItemBean> adsensePositionDetailspage;
        private List<AdsenseItemBean> syadsensePositionRotaryPlantingMap;
        private List<AdsenseItemBean> xqadsensePositionRotaryPlantingMap;
        private List<AdsenseItemBean> adsensePositionStartPage;
        private List<AdsenseItemBean> adsensePositionPopup;

        public int getDetailspageIndex() {
            return detailspageIndex;
        }

        public void setDetailspageIndex(int detailspageIndex) {
            this.detailspageIndex = detailspageIndex;
        }

        public int getStartPageIndex() {
            return startPageIndex;
        }

        public void setStartPageIndex(int startPageIndex) {
            this.startPageIndex = startPageIndex;
        }

        public int getPopupIndex() {
            return popupIndex;
        }

        public void setPopupIndex(int popupIndex) {
            this.popupIndex = popupIndex;
        }

        /**
         * The list getters and setters hand over the same List reference, so changes a caller
         * makes to a returned list show up in this object.
         */
        public List<AdsenseItemBean> getAdsensePositionDetailspage() {
            return adsensePositionDetailspage;
        }

        public void setAdsensePositionDetailspage(List<AdsenseItemBean> adsensePositionDetailspage) {
            this.adsensePositionDetailspage = adsensePositionDetailspage;
        }

        public List<AdsenseItemBean> getSyadsensePositionRotaryPlantingMap() {
            return syadsensePositionRotaryPlantingMap;
        }

        public void setSyadsensePositionRotaryPlantingMap(List<AdsenseItemBean> syadsensePositionRotaryPlantingMap) {
            this.syadsensePositionRotaryPlantingMap = syadsensePositionRotaryPlantingMap;
        }

        public List<AdsenseItemBean> getXqadsensePositionRotaryPlantingMap() {
            return xqadsensePositionRotaryPlantingMap;
        }

        public void setXqadsensePositionRotaryPlantingMap(List<AdsenseItemBean> xqadsensePositionRotaryPlantingMap) {
            this.xqadsensePositionRotaryPlantingMap = xqadsensePositionRotaryPlantingMap;
        }

        public List<AdsenseItemBean> getAdsensePositionStartPage() {
            return adsensePositionStartPage;
        }

        public void setAdsensePositionStartPage(List<AdsenseItemBean> adsensePositionStartPage) {
            this.adsensePositionStartPage = adsensePositionStartPage;
        }

        public List<AdsenseItemBean> getAdsensePositionPopup() {
            return adsensePositionPopup;
        }

        public void setAdsensePositionPopup(List<AdsenseItemBean> adsensePositionPopup) {
            this.adsensePositionPopup = adsensePositionPopup;
        }


        /**
         * One ad entry; its String fields are null and its int fields 0 until set.
         */
        public static class AdsenseItemBean {

            /**
             * id
             */
            private String id;
            /**
             * 排期id
             */
            private String signId;
            /**
             * 已投放到  单位id
             */
            private String putofrecord;
            /**
             * 图片地址
             */
            private String url;
            /**
             * 链接地址
             */
            private String linkAddress;
            /**
             * 广告上架上架日期
             */
            private String addDate;

            /**
             * As a primitive int it reads 0 when never set, which matches the value listed for
             * link A, so an unset type cannot be told apart from that one.
             */
            private int linkType;//链接类型（0：链接A 1：原生应用）
            /**
             * Likewise reads 0 when never set, which is not the listed on-shelf value 1.
             */
            private int adsenseUpType;//广告的上下架状态 1上架
            private String linkDataId;
            private String nativeUrl;

            public int getAdsenseUpType() {
                return adsenseUpType;
            }

            public void setAdsenseUpType(int adsenseUpType) {
                this.adsenseUpType = adsenseUpType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSignId() {
                return signId;
            }

            public void setSignId(String signId) {
                this.signId = signId;
            }

            public String getPutofrecord() {
                return putofrecord;
            }

            public void setPutofrecord(String putofrecord) {
                this.putofrecord = putofrecord;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(String linkAddress) {
                this.linkAddress = linkAddress;
            }


            /**
             * The date is kept as text; no parsing or format check happens here.
             */
            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkDataId() {
                return linkDataId;
            }

            public void setLinkDataId(String linkDataId) {
                this.linkDataId = linkDataId;
            }
        }
    }
}
