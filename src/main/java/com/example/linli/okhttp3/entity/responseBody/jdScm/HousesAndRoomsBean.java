/*
 * Wraps a single HousesAndRoomsResult under result on top of JdScmBaseBean; HousesAndRoomsListBean
 * holds a list of the same type.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

/**
 * 家庭(房屋)详情
 */
public class HousesAndRoomsBean extends JdScmBaseBean {

    private HousesAndRoomsResult result;

    public HousesAndRoomsResult getResult() {
        return result;
    }

    public void setResult(HousesAndRoomsResult result) {
        this.result = result;
    }


}
