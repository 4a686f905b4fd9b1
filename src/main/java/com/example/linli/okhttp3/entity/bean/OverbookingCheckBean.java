/*
 * Quote response fetched before an order is placed, nested as data, params and then
 * productInfoList, with one entry per product. Each entry has its promised delivery time,
 * estimated freight and pickup slots grouped by date. Only the two select flags have setters, so a
 * screen can mark the chosen date and slot directly on these objects. Any level may be null, so
 * callers walk the chain with null checks.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：下单前校验（询价）：每种产品（P1 特惠送、P2 特快送）的预计送达时间、预估运费和可预约的揽件时段
 */
public class OverbookingCheckBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ParamsBean params;

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private List<ProductInfoListBean> productInfoList;

            public List<ProductInfoListBean> getProductInfoList() {
                return productInfoList;
            }

            public static class ProductInfoListBean {
                private String productCode;
                /**
                 * Held as a long, while the slot start and end times are strings, so the two need
                 * different handling.
                 */
                private long deliveryPromiseTime;
                /**
                 * Estimated freight as a double; 0.0 when the key is missing.
                 */
                private double freightPre;
                private List<PickupSliceTimeDTOListBean> pickupSliceTimeDTOList;

                public String getProductCode() {
                    return productCode;
                }

                public long getDeliveryPromiseTime() {
                    return deliveryPromiseTime;
                }

                public double getFreightPre() {
                    return freightPre;
                }

                public List<PickupSliceTimeDTOListBean> getPickupSliceTimeDTOList() {
                    return pickupSliceTimeDTOList;
                }

                public static class PickupSliceTimeDTOListBean {
                    /**
                     * dateKey groups the slots of one day and is kept as a string.
                     */
                    private String dateKey;
                    /**
                     * Defaults to false when the server omits it; setSelect marks only this date
                     * and clears no other, so callers reset the previous choice themselves.
                     */
                    private boolean select;
                    private List<PickupSliceTimeListBean> pickupSliceTimeList;

                    public String getDateKey() {
                        return dateKey;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public List<PickupSliceTimeListBean> getPickupSliceTimeList() {
                        return pickupSliceTimeList;
                    }

                    public static class PickupSliceTimeListBean {
                        /**
                         * name is the slot label; startTime and endTime are strings as sent.
                         */
                        private String name;
                        private String startTime;
                        private String endTime;
                        /**
                         * Same pattern for one time slot: selecting it does not unselect its
                         * siblings or change its date's flag, so the caller keeps both levels
                         * consistent.
                         */
                        private boolean select;

                        public String getName() {
                            return name;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public boolean isSelect() {
                            return select;
                        }

                        public void setSelect(boolean select) {
                            this.select = select;
                        }
                    }
                }
            }
        }
    }
}
