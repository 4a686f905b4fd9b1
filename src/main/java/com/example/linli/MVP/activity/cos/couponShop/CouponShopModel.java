/*
 * Sends the applicable-goods request for one coupon as a POST from initBaseOkHttpCosPOST. The raw
 * response goes to the presenter's callback.
 */
package com.example.linli.MVP.activity.cos.couponShop;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class CouponShopModel extends BaseModel implements CouponShopContract.Model {
    public CouponShopModel(String clas) {
        super(clas);
    }

    @Override
    public void preferentialOfItemSpu(String preferentialId, BasePresenter<CouponShopContract.View>.MyStringCallBack callBack) {
        // The coupon id goes out under "preferentialId", the key the coupon screens also use for
        // their extra.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.preferentialOfItemSpu)
                .addParams("preferentialId", preferentialId)
                .build()
                .execute(callBack);
    }
    
}
