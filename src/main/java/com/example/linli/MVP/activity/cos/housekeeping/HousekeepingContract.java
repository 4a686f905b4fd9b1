/*
 * Declares the three MVP roles for the local-service shop screen. The presenter side starts the
 * requests for icons, shop list pages and the user address. The model side runs each request with
 * a callback. The view side receives the parsed icon list, shop page, chosen address, or the
 * no-address notice.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

public class HousekeepingContract {

    interface View extends BaseView {
        /**
         * Despite the "get" prefix, these view methods receive results instead of fetching them.
         */
        void getQueryShopIconList(QueryShopIconListBean bean);

        void getQueryShopHomeBusinessData(QueryShopListBean bean);

        void setUserAddress(UserAddressResponse.DataBean userAddress);

        void setTvDistance();
    }

    interface Presenter {
        void setQueryShopIconList();

        /**
         * All arguments are strings, including pageNum. The value of userAreaId selects which
         * query parameters the model sends.
         */
        void getQueryShopHomeBusinessData(String userAreaId,String condition,String distance,String sales,String pageNum);

        void getUserAddress();
    }

    interface Model {
        void setQueryShopIconList(BasePresenter.MyStringCallBack myStringCallBack);

        void getQueryShopHomeBusinessData(String userAreaId,String condition,String distance,String sales,String pageNum,BasePresenter.MyStringCallBack myStringCallBack);

        void getUserAddress(BasePresenter.MyStringCallBack myStringCallBack);
    }
}
