/*
 * Login response whose data carries the user's ids, token, names, avatar, sex, identity and
 * certified homes; only getters exist, so every value comes from the parsed JSON.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 登录返回：用户信息和已认证的房屋
 */
public class LoginBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String userName;
        private String userRealName;
        private String mobileToken;
        private String uid;
        private String headImgUrl;
        private String payPassword;
        /**
         * Sex arrives as an int here, while UserBean stores sex as a String, so copying it across
         * needs a conversion.
         */
        private int sex;
        private String identity;
        /**
         * Homes are typed as the nested DataBean of UserHomeBean, and this list is null rather
         * than empty when the key is missing.
         */
        private List<UserHomeBean.DataBean> homeInfo;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getMobileToken() {
            return mobileToken;
        }

        public String getUid() {
            return uid;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public int getSex() {
            return sex;
        }

        public String getIdentity() {
            return identity;
        }

        public List<UserHomeBean.DataBean> getHomeInfo() {
            return homeInfo;
        }
    }
}
