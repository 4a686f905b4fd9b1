/*
 * Holds a list of JdAreaBean entries plus a page count. pageCount has only a getter here, so it
 * reads 0 unless something writes the field directly.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;

import java.util.List;

/**
 * 描述：列表
 */
public class JdAreaListResponse extends BaseResult {
    private List<JdAreaBean> data;
    private int pageCount;

    public List<JdAreaBean> getData() {
        return data;
    }

    public void setData(List<JdAreaBean> data) {
        this.data = data;
    }

    public int getPageCount() {
        return pageCount;
    }

}
