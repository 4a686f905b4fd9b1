/*
 * Wraps a list under result on top of JdScmBaseBean. Its elements are ProductOrBrandBean, not
 * ProductInfoBean.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

public class ProductInfosResponse extends JdScmBaseBean {

    private List<ProductOrBrandBean> result;

    public List<ProductOrBrandBean> getResult() {
        return result;
    }

    public void setResult(List<ProductOrBrandBean> result) {
        this.result = result;
    }
}
