/*
 * Declares the contract between the confirmation screen, its presenter and its model. Presenter
 * methods take the same order, address and item arguments as Model methods, minus the
 * MyStringCallBack. View methods are the screen's entry points for presenter results.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.CountOrderAmountResponse;

public class ConfirmOrdersNewContract  {
    interface Model {
        /**
         * Every Model call reports back asynchronously through the supplied callback rather than
         * returning a value.
         */
        void cartSubmitOrder(String cartIds, String addressId, String items,
                             String clientMessage,
                             BasePresenter<View>.MyStringCallBack callBack);

        //非购物车生成订单
        void addOrder(String items, String addressId,
                             String clientMessage,
                             BasePresenter<View>.MyStringCallBack callBack);

        //获取收货地址列表
        void getUserAddress(BasePresenter<View>.MyStringCallBack callBack);

        //计算订单金额
        void countOrderAmount(String items,
                              String addressId,
                              BasePresenter<View>.MyStringCallBack callBack);
    }

    /**
     * setOrderId starts payment, setUserAddress and setOrderAmount update the screen, and
     * countOrderAmount re-prices the current items.
     */
    public interface View extends BaseView {
        void setOrderId(String recordPayPrice, String mainIds);
        void setUserAddress(UserAddressResponse.DataBean userAddressResponse);
        void setOrderAmount(CountOrderAmountResponse response);
        void countOrderAmount();
    }

    /**
     * The screen calls these with the items as a JSON array string and the address id.
     */
    interface Presenter {
        void cartSubmitOrder(String cartIds, String addressId, String items,
                             String clientMessage);
        //非购物车生成订单
        void addOrder(String items, String addressId, String clientMessage);

        //获取收货地址列表
        void getUserAddress();

        //计算订单金额
        void countOrderAmount(String items, String addressId);
    }
}
