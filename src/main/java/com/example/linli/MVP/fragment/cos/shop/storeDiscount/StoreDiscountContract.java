/*
 * Groups the three interfaces of the store discount screen. The Presenter receives requests from
 * the fragment and forwards them to the Model together with a callback typed to this View. That
 * callback later passes the parsed results to the View methods.
 */
package com.example.linli.MVP.fragment.cos.shop.storeDiscount;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;

import java.util.List;
import java.util.Map;

public class StoreDiscountContract {

    public interface View extends BaseView {

        void showShopsItem(ShopsBean bean);

        void showItemDetail(ShopDetailsBean.DataBean data);

        void showCouponList(List<PreferentialListBean> data);
    }

    /**
     * Each method only starts a request, and the result arrives asynchronously through the
     * supplied MyStringCallBack. That callback is an inner class of BasePresenter, so it can only
     * be created from a presenter instance.
     */
    public interface Model {


        void findItems(Map<String,String> map,BasePresenter<View>.MyStringCallBack callBack);

        void findSpecInfoByItemId(String itemId, BasePresenter<View>.MyStringCallBack callBack);


        void addToCart(AddOrderItemsBean bean,BasePresenter<View>.MyStringCallBack dDStringCallBack);

        void queryPreferentialByShop(String shopId,BasePresenter<View>.MyStringCallBack dDStringCallBack);


        void userReceiveCoupon(String couponId,BasePresenter<View>.MyStringCallBack dDStringCallBack);

    }

    public interface Presenter {

        void findItems(Map<String,String> map);

        void findSpecInfoByItemId(String itemId);

        void addToCart(AddOrderItemsBean bean);

        void queryPreferentialByShop(String shopId);

        void userReceiveCoupon(String couponId);
    }
}
