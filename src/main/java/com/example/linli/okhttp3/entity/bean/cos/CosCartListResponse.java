/*
 * Adds to BaseResult a list of CosOrderShopBean entries, kept by reference and null until setData
 * is called.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;

import java.util.List;

public class CosCartListResponse extends BaseResult {

    private List<CosOrderShopBean> data;

    public List<CosOrderShopBean> getData() {
        return data;
    }

    public void setData(List<CosOrderShopBean> data) {
        this.data = data;
    }
}
