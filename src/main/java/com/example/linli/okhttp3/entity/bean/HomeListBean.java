/*
 * Wraps a single list of HomeBean records, null until set, behind one getter and setter pair.
 */
package com.example.linli.okhttp3.entity.bean;

import java.util.List;

public class HomeListBean {

    private List<HomeBean> data;

    public List<HomeBean> getData() {
        return data;
    }

    public void setData(List<HomeBean> data) {
        this.data = data;
    }

}
