/*
 * Pairs a district name with a list of weather items; each item can be built locally from a name
 * and key, and its isShow flag can be changed.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.io.Serializable;
import java.util.List;

/**
 * 用户环境信息：所在区县和天气项
 */
public class EnvironmentInfoResult {

    private String district;
    private List<WeatherInfoBean> weatherInfo;

    public String getDistrict() {
        return district;
    }

    public List<WeatherInfoBean> getWeatherInfo() {
        return weatherInfo;
    }

    /**
     * One weather item; key is the request parameter name that carries isShow ("1" shown).
     */
    public static class WeatherInfoBean implements Serializable {
        private String name;
        private String key;
        private String isShow;
        private String showText;

        /**
         * Leaves isShow and showText null, so a locally built item has no isShow value until
         * setIsShow is called and no showText at all.
         */
        public WeatherInfoBean(String name, String key) {
            this.name = name;
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getIsShow() {
            return isShow;
        }

        /**
         * A string flag, so compare with "1".equals(...) rather than ==.
         */
        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getShowText() {
            return showText;
        }
    }
}
