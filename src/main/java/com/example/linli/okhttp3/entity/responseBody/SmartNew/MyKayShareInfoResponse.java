/*
 * Wraps a single MyKayShareInfoBean as data on top of BaseResult; data stays null until it is set.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

public class MyKayShareInfoResponse extends BaseResult {
    private MyKayShareInfoBean data;

    public MyKayShareInfoBean getData() {
        return data;
    }

    public void setData(MyKayShareInfoBean data) {
        this.data = data;
    }
}
