/*
 * Wraps the one DataBean that a scanned parking code resolves to: the park area id, the exit
 * channel id and the payment type, all as strings.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * What a parking QR code stands for: the park area and exit channel; type "1" pays at the exit,
 * "0" prepays.
 */
public class SmartCarQRCodeBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String areaId;
        private String out_channel_id;
        /**
         * type is a string, so test it with "1".equals(type) rather than ==; an absent type is
         * null, which matches neither "1" nor "0".
         */
        private String type;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getOut_channel_id() {
            return out_channel_id;
        }

        public void setOut_channel_id(String out_channel_id) {
            this.out_channel_id = out_channel_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
