/*
 * Wraps a List of HousesAndRoomsResult under result, the list form of HousesAndRoomsBean. The list
 * is returned as stored and is null until set.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

/**
 * 家庭列表
 */
public class HousesAndRoomsListBean extends JdScmBaseBean {

    private List<HousesAndRoomsResult> result;


    public List<HousesAndRoomsResult> getResult() {
        return result;
    }

    public void setResult(List<HousesAndRoomsResult> result) {
        this.result = result;
    }


}
