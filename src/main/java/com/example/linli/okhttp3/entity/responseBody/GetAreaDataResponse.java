/*
 * Carries a list of AreaDataBean entries as the data of a BaseResult reply; the list is null until
 * set.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;

import java.util.List;

/**
 * 描述：地址区域
 */
public class GetAreaDataResponse extends BaseResult {
    private List<AreaDataBean> data;

    public List<AreaDataBean> getData() {
        return data;
    }

    public void setData(List<AreaDataBean> data) {
        this.data = data;
    }
}
