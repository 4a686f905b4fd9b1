/*
 * Presenter for the goods detail screen: each public method hands its arguments to the model along
 * with a MyStringCallBack. The callback parses the JSON reply into a bean and picks one view
 * method to call. The model is the only state the presenter holds, and it is created once in the
 * constructor. The two volidItems overloads share one callback class, so both update the view in
 * the same way. Replies that fail to parse are dropped, except in queryUserRelation, which shows a
 * fixed message.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.DiscountBaen;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ReceiveCouponResponse;

import okhttp3.Call;

/**
 * Parses the shop details replies and hands them to the view.
 */
public class ShopDetailsPresenter extends BasePresenter<ShopDetailsContract.View> implements ShopDetailsContract.Presenter {

    /**
     * Built with the caller's class name, and used for every request this presenter sends.
     */
    private ShopDetailsContract.Model mModel;

    public ShopDetailsPresenter(String className) {
        mModel = new ShopDetailsModel(className);
    }

    @Override
    public void itemDetail(String itemId, String type, String isServer) {
        mModel.itemDetail(itemId, type, isServer, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ShopDetailsBean bean = BaseResult.parseToT(response, ShopDetailsBean.class);
                // A good that cannot be loaded (removed or off the shelf) shows the sold-out page.
                if (bean == null || !bean.isState() || bean.getData() == null) {
                    getView().showItemOut();
                    return;
                }
                // Reached only after all three checks pass, so showItemDetail never receives null
                // data.
                getView().showItemDetail(bean.getData());
            }
        });
    }

    @Override
    public void getReveivingAddress() {
        // Every outcome reaches showReceivingAddresses: a parsed reply, a null or false-state
        // reply, and a network error.
        mModel.getReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserAddressResponse bean = BaseResult.parseToT(response, UserAddressResponse.class);
                // Without addresses the view falls back to the located area.
                if (bean == null || !bean.isState()) {
                    getView().showReceivingAddresses(null);
                } else {
                    // getData() is passed through unchecked; the other two branches already hand
                    // the view null, so the view must accept null here too.
                    getView().showReceivingAddresses(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure gets the same null as a rejected reply, so the view takes the
                // same fallback path.
                getView().showReceivingAddresses(null);
            }
        });
    }

    @Override
    public void addToCart(AddOrderItemsBean bean) {
        mModel.addToCart(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                // An unparseable reply ends here with no message and no view call.
                if (result == null) return;
                if (result.isState()) {
                    getView().showMsg("添加购物车成功");
                } else {
                    // On failure the server's own msg is shown instead of the fixed success text.
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople) {
        // This overload leaves out detailInfo; otherwise it behaves the same as the four-argument
        // one.
        mModel.volidItems(address, itemNums, newPeople, new VolidCallBack());
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, String detailInfo) {
        mModel.volidItems(address, itemNums, newPeople, detailInfo, new VolidCallBack());
    }

    /**
     * The validation result decides whether add to cart and buy now stay enabled.
     */
    private class VolidCallBack extends MyStringCallBack {
        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            BaseResult result = BaseResult.parseToT(response, BaseResult.class);
            if (result != null) {
                // The whole BaseResult goes to the view, which reads state and msg itself; a null
                // parse leaves the buttons as they were.
                getView().setShopEnabled(result);
            }
        }
    }

    @Override
    public void getSelectDiscount(String shopId, String spuId) {
        mModel.getSelectDiscount(shopId, spuId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DiscountBaen discountBaen = BaseResult.parseToT(response, DiscountBaen.class);
                // Discount info is shown only when the reply parses and its state is true; any
                // other reply changes nothing on screen.
                if (discountBaen != null && discountBaen.isState()) {
                    getView().setSelectDiscount(discountBaen);
                }
            }
        });
    }

    @Override
    public void getGetDiscount(String cpId) {
        mModel.getGetDiscount(cpId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ReceiveCouponResponse result = BaseResult.parseToT(response, ReceiveCouponResponse.class);
                if (result == null) return;
                // Success also needs non-null data; a reply with a true state but no data falls to
                // the message branch.
                if (result.isState() && result.getData() != null) {
                    getView().setGetDiscount(result);
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A reply that cannot be parsed is read as a shop with no customer service set up;
                // a false state or missing data shows the server's msg.
                ImAccountResponse result = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                if (result == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                if (!result.isState() || result.getData() == null) {
                    getView().showMsg(result.getMsg());
                } else {
                    getView().setImAccountResponse(result);
                }
            }
        });
    }
}
