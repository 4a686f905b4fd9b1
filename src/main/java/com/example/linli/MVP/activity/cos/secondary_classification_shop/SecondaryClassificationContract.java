/*
 * Declares the three roles of this screen's MVP split. The View displays results, the Presenter
 * accepts the screen's requests, and the Model performs each request and reports back through a
 * MyStringCallBack. Each Presenter method has a Model counterpart that takes the same input plus
 * that callback.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreListResponse;

import java.util.List;
import java.util.Map;

public class SecondaryClassificationContract {
    /**
     * The presenter calls these methods once a reply has been parsed and its state flag is true.
     */
    interface View extends BaseView {

        void showCosStoreList(List<CosStoreListResponse.DataBean> data);


        /**
         * Receives the whole parsed bean, whereas the other two methods receive only its data
         * part.
         */
        void showShopsItem(ShopsBean shops);

        void showItemDetail(ShopDetailsBean.DataBean data);
    }

    interface Presenter {

        void findItems(Map<String, String> params);


        void findSpecInfoByItemId(String itemId);

        void addToCart(AddOrderItemsBean bean);

        void queryShopInfo(String keyWord);

    }

    /**
     * These methods return nothing; each outcome arrives later through the supplied callback.
     */
    interface Model {
        void findItems(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);


        void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

        void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack myStringCallBack);

        void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack);

    }
}
