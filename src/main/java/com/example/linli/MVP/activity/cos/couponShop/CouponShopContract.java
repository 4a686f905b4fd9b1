/*
 * Declares the roles of the applicable-goods screen. The interfaces are package-private, so only
 * classes in this package can implement them.
 */
package com.example.linli.MVP.activity.cos.couponShop;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;

public class CouponShopContract {
    interface Presenter {
        void preferentialOfItemSpu(String preferentialId);
    }

    interface Model {
        /**
         * The callback carries the raw response back to the presenter for parsing.
         */
        void preferentialOfItemSpu(String preferentialId, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface View extends BaseView {
        void showShopsItem(ShopsBean baen);
    }
}
