/*
 * Builds the HTTP requests for the local-service screen and hands each result to the presenter's
 * callback. The icon list and shop list requests are POSTs built from the base class, and the user
 * address request is a GET with no parameters. The shop query always sends a page size of 10
 * together with the search text and sort fields. userAreaId decides which location parameter, if
 * any, is added.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

import android.text.TextUtils;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class HousekeepingModel extends BaseModel implements HousekeepingContract.Model {
    public HousekeepingModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void setQueryShopIconList(BasePresenter.MyStringCallBack myStringCallBack) {
        // iconType "0" is sent as a fixed value for this screen's category icons.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType","0")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getQueryShopHomeBusinessData(String userAreaId, String condition, String distance, String sales, String pageNum, BasePresenter.MyStringCallBack myStringCallBack) {
        // Read on every call, so each page uses the coordinates that are current at that moment.
        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        // An empty or null userAreaId sends latLon, with array element 1 first and element 0
        // second, joined by a comma.
        if (TextUtils.isEmpty(userAreaId)){
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("latLon",latAndLng[1]+","+latAndLng[0])
                    .addParams("condition",condition)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",pageNum)
                    .addParams("pageSize","10")
                    .build()
                    .execute(myStringCallBack);
        }else if (userAreaId.equals("未开启定位-且没有收货地址")){
            // The marker string sends neither coordinates nor an address id.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("condition",condition)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",pageNum)
                    .addParams("pageSize","10")
                    .build()
                    .execute(myStringCallBack);
        } else {
            // Any other value is sent as userAreaId instead of coordinates.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("userAreaId",userAreaId)
                    .addParams("condition",condition)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",pageNum)
                    .addParams("pageSize","10")
                    .build()
                    .execute(myStringCallBack);
        }
    }

    @Override
    public void getUserAddress(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }
}
