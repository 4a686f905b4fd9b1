/*
 * Declares the three roles of the shop type-list screen. The Model sends the address and shop-list
 * requests and reports through a callback. The Presenter offers the same two calls without one.
 * The View receives the chosen address, a notice that there is no address, and a parsed shop page.
 */
package com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

public class LocalLiveTypeListContract {
    interface View extends BaseView {
        void setUserAddress(UserAddressResponse.DataBean bean);
        void setTvLocation();
        void setQueryShopLocalLifeData(QueryShopListBean bean);
    }

    interface Model {
        void getUserAddress(BasePresenter.MyStringCallBack myStringCallBack);
        void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String pageNum, BasePresenter.MyStringCallBack myStringCallBack);
    }

    interface Presenter {
        void getUserAddress();
        void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String pageNum);
    }

}
