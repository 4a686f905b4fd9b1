/*
 * Defines the view, presenter and model roles for the store goods screen. The presenter's four
 * requests (groups, an item page, a cart add and a spec lookup) mirror model methods that also
 * take a callback. Results return through the view methods for the group list, a page of items, a
 * chosen group and an item's spec details.
 */
package com.example.linli.MVP.fragment.cos.shop.storeGoodsSort;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosMainItemsGroupResponse;

import java.util.List;
import java.util.Map;

public class StoreGoodsSortContract {

    public interface View extends BaseView {

        void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> groups);

        void showShopsItem(ShopsBean bean);

        void setStoreGroup(CosMainItemsGroupResponse.DataBean groupBean);

        void showItemDetail(ShopDetailsBean.DataBean dataBean);
    }

    public interface Presenter {
        void findItemsGroup(String shopId);

        void findItems(Map<String, String> params);

        void addToCart(AddOrderItemsBean addOrderItemsBean);

        void findSpecInfoByItemId(String itemId);
    }

    public interface Model {

        /**
         * Each request takes an inner callback type of BasePresenter bound to this contract's
         * View, so the model works only with a presenter for this View.
         */
        void findItemsGroup(String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void findItems(Map<String, String> params, BasePresenter<View>.MyStringCallBack callBack);

        void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void findSpecInfoByItemId(String itemId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
