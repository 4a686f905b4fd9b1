/*
 * Builds the two network requests of the shop type-list screen and hands each raw answer to the
 * caller's callback. The address request is a plain GET. The shop query is a POST whose place
 * fields depend on userAreaId, and it always asks for pages of ten.
 */
package com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList;

import com.blankj.utilcode.util.StringUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class LocalLiveTypeListModel extends BaseModel implements LocalLiveTypeListContract.Model {
    public LocalLiveTypeListModel(String className) {
        super(className);
    }

    @Override
    public void getUserAddress(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getQueryShopLocalLifeData(String userAreaId,String condition,String categoryId,String distance,String sales,String pageNum, BasePresenter.MyStringCallBack myStringCallBack) {
        // Read before branching, though only the first branch uses it. The latLon value sent there
        // is the second element, a comma, then the first.
        String[] lats = BaseApplication.getInstance().getLatAndLng();
        // A null or empty userAreaId means the shops are located by the device coordinates.
        if (StringUtils.isEmpty(userAreaId)) {
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("latLon", lats[1] + "," + lats[0])
                    .addParams("condition", condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(myStringCallBack);
        } else if (userAreaId.equals("未开启定位-且没有收货地址")) {
            // This is the marker string the location-off path passes in. Neither coordinates nor
            // an area id are sent, so the server gets only the other filters.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("condition", condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(myStringCallBack);
        } else {
            // Any other value is taken as an area id, which is sent in place of the coordinates.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("userAreaId", userAreaId)
                    .addParams("condition", condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(myStringCallBack);
        }
    }

}
