/*
 * Login result whose result object carries user identity and tokens; when read with parseToT from
 * JdScmBaseBean, Gson matches JSON keys to these field names, so renaming a field breaks the
 * mapping.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

/**
 * 京东账号授权登录结果；time 与 expiresIn 以秒计
 */
public class OauthAfterLoginBean extends JdScmBaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String uid;
        private String user_nick;
        private String accessToken;
        /**
         * Both count seconds, so divide System.currentTimeMillis() by 1000 before comparing; an
         * expiresIn of 7200 is two hours.
         */
        private long time;
        private long expiresIn;
        private String pin;
        private String token;

        public String getUid() {
            return uid;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public long getTime() {
            return time;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        /**
         * token can be set but has no getter, while accessToken can be read but not set.
         */
        public void setToken(String token) {
            this.token = token;
        }
    }
}
