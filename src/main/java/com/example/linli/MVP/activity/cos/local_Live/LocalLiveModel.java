/*
 * Builds and sends the three requests for the local-life screen: a paged shop search, the shop
 * icon list and the category list. Each method sets up a request builder from BaseModel and adds
 * its fixed or given parameters. It then hands the raw answer to the caller's callback without
 * parsing it. Only the shop search varies its parameters, choosing what location to send from the
 * location argument.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class LocalLiveModel extends BaseModel implements LocalLiveContract.Model {
    public LocalLiveModel(String className) {
        super(className);
    }

    /**
     * 获取店铺本地生活数据
     */
    @Override
    public void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize, BasePresenter.MyStringCallBack myStringCallBack) {
        // A null or empty location falls back to the application's stored coordinates; the array's
        // element 1 and element 0 are joined with a comma, so {a, b} is sent as "b,a".
        if (TextUtils.isEmpty(location)) {
            String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopHomeBusinessData)
                    .addParams("latLon", latAndLng[1] + "," + latAndLng[0])
                    .addParams("categoryId", categoryId)
                    .addParams("condition", condition)
                    .addParams("type", type)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize)
                    .build()
                    .execute(myStringCallBack);
        } else {
            // This exact marker string means no position is available, so the latLon parameter is
            // left out entirely; any other non-empty text is sent as latLon unchanged.
            if (location.equals("未开启定位-且没有收货地址")){
                initBaseOkHttpCosPOST()
                        .url(UrlStore.Cos.queryShopHomeBusinessData)
                        .addParams("categoryId", categoryId)
                        .addParams("condition", condition)
                        .addParams("type", type)
                        .addParams("pageNum", pageNum)
                        .addParams("pageSize", pageSize)
                        .build()
                        .execute(myStringCallBack);
            } else {
                initBaseOkHttpCosPOST()
                        .url(UrlStore.Cos.queryShopHomeBusinessData)
                        .addParams("latLon", location)
                        .addParams("categoryId", categoryId)
                        .addParams("condition", condition)
                        .addParams("type", type)
                        .addParams("pageNum", pageNum)
                        .addParams("pageSize", pageSize)
                        .build()
                        .execute(myStringCallBack);
            }
        }
    }

    /**
     * 获取店铺图标列表集合
     */
    @Override
    public void setQueryShopIconList(BasePresenter.MyStringCallBack myStringCallBack) {
        // The icon type is always sent as "1".
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType","1")
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 获取本地生活类目
     */
    @Override
    public void setGetCategory(BasePresenter.MyStringCallBack myStringCallBack) {
        // Unlike the other two requests, this one uses GET, with a fixed categoryId of "107" and
        // level "2".
        initBaseOkHttpGET()
                .url(UrlStore.Cos.getCategory)
                .addParams("categoryId","107")
                .addParams("level","2")
                .build()
                .execute(myStringCallBack);
    }
}
