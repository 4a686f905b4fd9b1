/*
 * Response carrying the hot search keywords as a list of strings inside data; data or the list is
 * null when absent.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 热门搜索词
 */
public class SearchHotBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> hotSearch;

        public List<String> getHotSearch() {
            return hotSearch;
        }
    }
}
