/*
 * Wraps the house key list: data holds one MyLocksNewBean per house, each carrying its own doors.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import java.util.List;

public class MyLocksNewResponse extends BaseResult {
    private List<MyLocksNewBean> data;

    public List<MyLocksNewBean> getData() {
        return data;
    }

    public void setData(List<MyLocksNewBean> data) {
        this.data = data;
    }
}
