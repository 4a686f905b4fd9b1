/*
 * Connects the store discount fragment with its model. Each request method forwards to the model
 * with an anonymous MyStringCallBack, whose onResponse parses the body into the expected bean and
 * calls back into the view. The common pattern is: hide the progress bar, stop silently on a null
 * parse, then deliver data when isState() is true or show the server message otherwise. findItems
 * is the only method that shows the progress bar; the others only hide it when a response arrives.
 */
package com.example.linli.MVP.fragment.cos.shop.storeDiscount;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.DiscountBaen;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.ReceiveCouponResponse;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StoreDiscountPresenter extends BasePresenter<StoreDiscountContract.View> implements StoreDiscountContract.Presenter, BasePresenter.DDStringCallBack {

    private StoreDiscountContract.Model mModel;

    public StoreDiscountPresenter(String className) {
        mModel = new StoreDiscountModel(className);
    }


    @Override
    public void findItems(Map<String,String>  map) {
        // The bar is shown before the request and hidden in onResponse; on error, only the base
        // class onError runs.
        getView().showProgressBar();
        mModel.findItems(map, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The parsed ShopsBean holds both the page items and the page count, which the
                // view uses to decide whether more pages remain.
                ShopsBean baseResult = BaseResult.parseToT(response, ShopsBean.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    getView().showShopsItem(baseResult);

                } else {
                    getView().showMsg(baseResult.getMsg());
                }

            }

        });
    }

    @Override
    public void findSpecInfoByItemId(String itemId) {
        mModel.findSpecInfoByItemId(itemId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean baseResult = BaseResult.parseToT(response, ShopDetailsBean.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    getView().showItemDetail(baseResult.getData());

                } else {
                    // A server refusal here appears as a toast directly instead of going through
                    // the view's showMsg.
                    ToastUtils.showShort(baseResult.getMsg());
                }

            }

        });
    }

    @Override
    public void addToCart(AddOrderItemsBean bean) {
        mModel.addToCart(bean, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    // Success is reported with a fixed message, and this screen does not reload
                    // any cart data.
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(baseResult.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This is the only handler in this presenter that also hides the progress bar when
                // the request fails.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void queryPreferentialByShop(String shopId) {
        mModel.queryPreferentialByShop(shopId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DiscountBaen discountBaen = BaseResult.parseToT(response, DiscountBaen.class);
                if (discountBaen == null) {
                    return;
                }

                if (discountBaen.isState()) {
                    List<PreferentialListBean> data = discountBaen.getData();
                    // A missing or empty coupon list leaves the header adapter untouched, so any
                    // coupons already shown stay in place.
                    if (data != null && !data.isEmpty()) {
                        getView().showCouponList(data);
                    }

                } else {
                    getView().showMsg(discountBaen.getMsg());
                }
            }

        });

    }

    @Override
    public void userReceiveCoupon(String couponId) {
        mModel.userReceiveCoupon(couponId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReceiveCouponResponse baseResult = BaseResult.parseToT(response, ReceiveCouponResponse.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    // On success the message comes from the remark of the returned coupon record,
                    // not from a fixed string.
                    getView().showMsg(baseResult.getData().getRemark());
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }
}
