/*
 * Wraps a result holding a type string and two lists of the same bean type, brand and product; all
 * fields are read-only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

/**
 * 品类下的品牌或产品，type 为 "brand" 时是品牌列表
 */
public class ProductOrBrandResponse extends JdScmBaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String type;
        private List<ProductOrBrandBean> brand;
        private List<ProductOrBrandBean> product;

        /**
         * Use "brand".equals(getType()), which also copes with a null type.
         */
        public String getType() {
            return type;
        }

        public List<ProductOrBrandBean> getBrand() {
            return brand;
        }

        public List<ProductOrBrandBean> getProduct() {
            return product;
        }
    }
}
