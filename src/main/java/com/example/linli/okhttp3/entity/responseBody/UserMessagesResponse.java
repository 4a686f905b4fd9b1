/*
 * Response model for the user's message list: data holds one DataBean per message with its text,
 * times and read state, order details in additionalData and a click target in jumpJson.
 * JumpJsonBean gives either an app page as AndroidAppBean or a path with an order or refund
 * number. Only readState has a setter, so a message can be marked read in place while the rest
 * stays as received.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 用户消息列表
 */
public class UserMessagesResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条消息，readState 0 未读 1 已读
     */
    public static class DataBean {
        private String id;
        private String type;
        private String title;
        private String content;
        private String createTime;
        private String sendTime;
        private String wyJumpPath;
        /**
         * An int, so a missing value reads as 0, the unread state.
         */
        private int readState;
        private AdditionalDataBean additionalData;
        private JumpJsonBean jumpJson;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getWyJumpPath() {
            return wyJumpPath;
        }

        public int getReadState() {
            return readState;
        }

        /**
         * Changes only this object; for example setReadState(1) shows the row as read, but nothing
         * here tells the server.
         */
        public void setReadState(int readState) {
            this.readState = readState;
        }

        public AdditionalDataBean getAdditionalData() {
            return additionalData;
        }

        public JumpJsonBean getJumpJson() {
            return jumpJson;
        }

        /**
         * 订单消息的商品信息
         */
        public static class AdditionalDataBean {
            private String shopName;
            private String itemName;
            private String itemType;
            private String state;
            private String itemPath;

            public String getShopName() {
                return shopName;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public String getState() {
                return state;
            }

            public String getItemPath() {
                return itemPath;
            }
        }

        /**
         * 点击消息后的跳转
         */
        public static class JumpJsonBean {
            /**
             * A nested object with a page and its parameters, unlike the plain string androidPath
             * beside it.
             */
            private AndroidAppBean androidAppPath;
            private String androidPath;
            /**
             * Strings, so order and refund numbers keep any leading zeros or letters.
             */
            private String orderNo;
            private String refundId;

            public AndroidAppBean getAndroidAppPath() {
                return androidAppPath;
            }

            public String getAndroidPath() {
                return androidPath;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getRefundId() {
                return refundId;
            }

            /**
             * 要打开的 app 页面：Activity 类名和 JSON 参数
             */
            public static class AndroidAppBean {
                /**
                 * Held as text, so a renamed or removed Activity is only noticed when the page is
                 * opened, not at compile time.
                 */
                private String path;
                /**
                 * Kept unparsed; for example {"id":"5"} reaches the caller as that exact text.
                 */
                private String parameter;

                public String getPath() {
                    return path;
                }

                public String getParameter() {
                    return parameter;
                }
            }
        }
    }
}
