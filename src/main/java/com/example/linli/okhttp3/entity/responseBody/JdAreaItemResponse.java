/*
 * Carries a single JdAreaBean as the data of a BaseResult reply; it stays null until setData is
 * called.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;

/**
 * 描述：地址
 */
public class JdAreaItemResponse extends BaseResult {
    private JdAreaBean data;

    public JdAreaBean getData() {
        return data;
    }

    public void setData(JdAreaBean data) {
        this.data = data;
    }
}
