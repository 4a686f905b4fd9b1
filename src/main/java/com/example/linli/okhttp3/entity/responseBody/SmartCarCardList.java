package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * The user's monthly cards and card applications at one property company.
 */
public class SmartCarCardList extends BaseResult {
    private List<SmartCarCardDetail.DataBean> data;

    public List<SmartCarCardDetail.DataBean> getData() {
        return data;
    }

    public void setData(List<SmartCarCardDetail.DataBean> data) {
        this.data = data;
    }
}
