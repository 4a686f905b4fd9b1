/*
 * Holds one page of door-share records: data lists MyKayShareInfoBean entries, and pageCount, kept
 * directly on the response rather than in a parms object, gives the number of pages; an absent
 * pageCount reads 0.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import java.util.List;

public class DoorShareRecordResponse extends BaseResult {
    private int pageCount;
    private List<MyKayShareInfoBean> data;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<MyKayShareInfoBean> getData() {
        return data;
    }

    public void setData(List<MyKayShareInfoBean> data) {
        this.data = data;
    }
}
