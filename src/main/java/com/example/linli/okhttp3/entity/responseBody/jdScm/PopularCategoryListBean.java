/*
 * Two CateListBean lists under result; if read with parseToT, Gson fills them by matching JSON
 * keys to the field names, so renaming breaks the mapping.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

/**
 * 热门品类和全部品类
 */
public class PopularCategoryListBean extends JdScmBaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CateListBean> cate_list;
        private List<CateListBean> pop_cate_list;

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        public List<CateListBean> getPop_cate_list() {
            return pop_cate_list;
        }
    }
}
