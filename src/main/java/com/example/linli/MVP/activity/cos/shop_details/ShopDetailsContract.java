/*
 * Defines the three roles of the shop-details screen. The Model sends each request and reports the
 * raw response through a BasePresenter.MyStringCallBack. The Presenter exposes the same operations
 * without the callback parameter, so the presenter implementation supplies the callback itself.
 * The View receives the parsed results. Model and Presenter methods correspond one-for-one by name
 * and arguments.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.DiscountBaen;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ReceiveCouponResponse;

import java.util.List;

public class ShopDetailsContract{
   /**
    * Network side. Each method starts a request, and the response arrives asynchronously through
    * the callback passed in.
    */
   public interface Model{
       void itemDetail(String itemId,String type,String isServer,BasePresenter.MyStringCallBack myStringCallBack);
       void getReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack);
       void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack myStringCallBack);
       void volidItems(String address, String itemNums, String newPeople, BasePresenter.MyStringCallBack myStringCallBack);

       /**
        * Overload that also carries a detailed address line. The model sends it only when the main
        * address is split into region parts.
        */
       void volidItems(String address, String itemNums, String newPeople, String detailInfo, BasePresenter.MyStringCallBack myStringCallBack);

       void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack myStringCallBack);
       void getGetDiscount(String cpId, BasePresenter.MyStringCallBack myStringCallBack);
       /**
        * Unlike the other methods, this callback is typed against this contract's View, so only a
        * presenter for this screen can pass one.
        */
       void queryUserRelation(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);

   }
   public interface Presenter{
       void itemDetail(String itemId,String type,String isServer);
       void getReveivingAddress();
       void addToCart(AddOrderItemsBean bean);
       void volidItems(String address, String itemNums, String newPeople);

       /**
        * Same validation as the three-argument form, plus the detailed address. See the model for
        * how the two forms differ.
        */
       void volidItems(String address, String itemNums, String newPeople, String detailInfo);

       void getSelectDiscount(String shopId, String spuId);
       void getGetDiscount(String cpId);
       void queryUserRelation(String shopId);
   }
    public interface View extends BaseView {
        void showItemDetail(ShopDetailsBean.DataBean data);
        void showReceivingAddresses(List<UserAddressResponse.DataBean> addresses);
        void showItemOut();
        /**
         * setShopEnabled is overloaded: one form takes a bare status code, the other the whole
         * BaseResult.
         */
        void setShopEnabled(int code);
        void setSelectDiscount(DiscountBaen data);
        void setGetDiscount(ReceiveCouponResponse data);
        void setShopEnabled(BaseResult baseResult);
        /**
         * Receives the result of queryUserRelation.
         */
        void setImAccountResponse(ImAccountResponse data);
    }

}
