/*
 * Wraps a single ProductInfoBean under result on top of JdScmBaseBean; it is null until set.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

/**
 * 产品信息
 */
public class ProductInfoResponse extends JdScmBaseBean {

    private ProductInfoBean result;

    public ProductInfoBean getResult() {
        return result;
    }

    public void setResult(ProductInfoBean result) {
        this.result = result;
    }
}
