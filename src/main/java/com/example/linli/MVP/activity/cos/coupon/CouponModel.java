/*
 * Builds and sends the coupon requests as POSTs from initBaseOkHttpCosPOST. The raw response is
 * handed to the caller's callback, so parsing and view updates stay in the presenter.
 */
package com.example.linli.MVP.activity.cos.coupon;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class CouponModel extends BaseModel implements CouponContract.Model {
    public CouponModel(String clas) {
        super(clas);
    }

    @Override
    public void queryCoupon(String has, BasePresenter<CouponContract.View>.MyStringCallBack callback) {
        // The state string ("0" or "1" from the two activities) goes out under the key "state".
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.haveReceivedCoupon)
                .addParams("state", has)
                .build()
                .execute(callback);
    }

    @Override public void checkCouponUse(String preferentialId, BasePresenter<CouponContract.View>.MyStringCallBack callback) {
        // The coupon id is posted under "couponId" to the userReceiveCoupon address.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", preferentialId)
                .build()
                .execute(callback);

    }

}
