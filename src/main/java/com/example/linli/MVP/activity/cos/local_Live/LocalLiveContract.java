/*
 * Declares the three-way contract of the local-life screen: the presenter's set* methods start a
 * request, the model sends it with a callback, and the view's get* methods receive the parsed
 * result. Each presenter method matches a model method that takes the same arguments plus a
 * BasePresenter.MyStringCallBack.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopCategoryBean;

public class LocalLiveContract {

    interface View extends BaseView {
        void getQueryShopLocalLifeData(QueryShopListBean queryShopListBean);  //获取店铺本地生活数据
        void getQueryShopIconList(QueryShopIconListBean queryShopIconListBean); //获取店铺图标列表集合
        void getGetCategory(ShopCategoryBean shopCategoryBean); //获取本地生活类目
    }

    interface Presenter {
        /**
         * All six arguments travel as strings, including the page number and page size.
         */
        void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize);  //请求获取店铺本地生活数据
        void setQueryShopIconList(); //获取店铺图标列表集合
        void setGetCategory(); //获取本地生活类目
    }

    interface Model {
        void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize, BasePresenter.MyStringCallBack myStringCallBack);
        void setQueryShopIconList(BasePresenter.MyStringCallBack myStringCallBack);
        void setGetCategory(BasePresenter.MyStringCallBack myStringCallBack);
    }
}
