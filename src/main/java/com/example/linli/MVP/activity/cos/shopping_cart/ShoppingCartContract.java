/*
 * Groups the cart screen's model, presenter and view interfaces. Model calls take a
 * presenter-owned MyStringCallBack, so responses come back into the presenter, which then drives
 * the View methods.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;

import java.util.List;

public class ShoppingCartContract {
    /**
     * Each method issues one request and reports only through the supplied callback.
     */
    interface Model {

        void queryCartInfo(BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack);

        void delToCart(String ids, BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack);

        void updateCartItemNum(String itemId,int itemCount,BasePresenter<ShoppingCartContract.View>.MyStringCallBack myStringCallBack);
    }

    interface Presenter {

        void queryCartInfo();

        void delToCart(String ids);

        void updateCartItemNum(String itemId,int itemCount);
    }

    /**
     * Implemented by the activity; setCartList receives an empty list when loading fails or the
     * server returns nothing.
     */
    public interface View extends BaseView {

        void setCartList(List<CosOrderShopBean> shopBeanList);

        void showDeleteDialog(String itemName);

        void updateCartItemNum(String id, int itemNum);

        void adapterShopChack(String shopId,boolean isChecked);

        void adapterShopItemChack();

        void showEditShopItemDialog(CosOrderShopItemsBean shopItemsBean);
    }
}
