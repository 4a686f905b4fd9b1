/*
 * Response model for an order's logistics: data holds one DataBean per parcel, each with its
 * delivery type name, express number, waybill codes and two traces, orderTrack as content and
 * msgTime pairs and list as status and time pairs. Gson fills the nested lists, and the key "time"
 * lands in timeX.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 订单的物流信息，一个包裹一条
 */
public class CosLogisticsListResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String jdOrderId;
        private String deliveryTypeName;
        private String expressNo;
        /**
         * A parcel may carry several waybill codes, each holding one deliveryOrderId.
         */
        private List<WaybillCodeBean> waybillCode;
        /**
         * orderTrack and list are separate traces; neither is sorted here, so their order is the
         * order received.
         */
        private List<OrderTrackBean> orderTrack;
        private List<ListBean> list;

        public String getJdOrderId() {
            return jdOrderId;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<WaybillCodeBean> getWaybillCode() {
            return waybillCode;
        }

        public List<OrderTrackBean> getOrderTrack() {
            return orderTrack;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the whole status trace of this parcel with the given list; the old list itself
         * is not changed.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class WaybillCodeBean {
            private String deliveryOrderId;

            public String getDeliveryOrderId() {
                return deliveryOrderId;
            }
        }

        public static class OrderTrackBean {
            private String content;
            private String msgTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMsgTime() {
                return msgTime;
            }
        }

        public static class ListBean {
            private String status;
            /**
             * The JSON key "time" is mapped to timeX; renaming this field keeps working only while
             * the annotation stays.
             */
            @SerializedName("time")
            private String timeX;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTimeX() {
                return timeX;
            }
        }
    }
}
