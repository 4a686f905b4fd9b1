/*
 * Wraps a list of MonitoringBean entries in data; the entry type lives in the bean package, so its
 * fields are defined there rather than here.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.MonitoringBean;
import java.util.List;

public class MonitoringListResponse extends BaseResult {
    private List<MonitoringBean> data;

    public List<MonitoringBean> getData() {
        return data;
    }

    public void setData(List<MonitoringBean> data) {
        this.data = data;
    }
}
