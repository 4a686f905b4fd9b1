/*
 * Response model for the user's profile: data holds one DataBean with id, name, account, sex,
 * birthdate, avatar URL, service mobile and hobby list. Both classes have only getters, so nothing
 * here changes a profile once it has been read.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;
import java.util.List;

/**
 * 用户资料查询返回
 */
public class UserInfoResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 用户资料
     */
    public static class DataBean {
        private String id;
        private String name;
        private String account;
        /**
         * An int code that reads 0 when absent.
         */
        private int sex;
        /**
         * Kept as a string; no date format is checked here.
         */
        private String birthdate;
        private String headImgUrl;
        private String serviceMobile;
        private List<UserHobbyBean> hobbyList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public List<UserHobbyBean> getHobbyList() {
            return hobbyList;
        }
    }
}
