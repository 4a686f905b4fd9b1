/*
 * Sends the two form POST requests behind the store-info screen. One fetches a shop's detail by
 * its id. The other fetches the customer-service relation between the current user and that shop.
 * Each request receives the presenter's callback, so the response is parsed and shown there, not
 * here.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class StoreInfoModel extends BaseModel implements StoreInfoContract.Model {

    public StoreInfoModel(String className) {
        super(className);
    }

    @Override
    public void queryDetailByShopId(String shopId,
                                    BasePresenter<StoreInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryDetailByShopId)
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryUserRelation(String shopId,
                                  BasePresenter<StoreInfoContract.View>.MyStringCallBack callBack) {

        // The logged-in user must be available here. If this returns null, the getUserId call
        // below throws before any request is built.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "LLJ")
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);

    }
}
