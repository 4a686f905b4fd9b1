/*
 * Sends the paged active-commodities query as a POST to UrlStore.Market.queryActiveCommodities,
 * with pageNum, pageSize and activityTypeId as parameters, using the request builder from
 * BaseModel. The supplied callback receives the response or the error.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ActivityInformGoodsModel extends BaseModel implements ActivityInformGoodsContract.Model{
    public ActivityInformGoodsModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void setQueryActiveCommodities(String pageNum, String pageSize, String activityTypeId, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.queryActiveCommodities)
                .addParams("pageNum",pageNum)
                .addParams("pageSize",pageSize)
                .addParams("activityTypeId",activityTypeId)
                .build().execute(myStringCallBack);
    }
}
