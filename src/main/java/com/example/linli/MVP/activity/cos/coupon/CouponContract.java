/*
 * Declares the roles shared by both coupon screens. The presenter takes a state string, the model
 * runs requests that report to a presenter callback, and the view receives the parsed coupon list.
 */
package com.example.linli.MVP.activity.cos.coupon;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

import java.util.List;

public class CouponContract {
    public interface Presenter {
        void queryCoupon(String has);
    }

    public interface Model {
        /**
         * The value of has is sent as the "state" parameter.
         */
        void queryCoupon(String has, BasePresenter<View>.MyStringCallBack callback);
        void checkCouponUse(String preferentialId, BasePresenter<View>.MyStringCallBack callback);
    }

    public interface View extends BaseView {
        void setCouponList(List<PreferentialListBean> data);
    }
}
