/*
 * Requests the goods for one coupon through CouponShopModel, parses the reply into ShopsBean and
 * sends it to the attached view. If the state flag is false, it shows the server message instead.
 * Both callback methods first defer to MyStringCallBack's own handling.
 */
package com.example.linli.MVP.activity.cos.couponShop;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;

import okhttp3.Call;

public class CouponShopPresenter extends BasePresenter<CouponShopContract.View> implements CouponShopContract.Presenter {

    private CouponShopModel mModel;

    public CouponShopPresenter(String className) {
        mModel = new CouponShopModel(className);
    }

    @Override public void preferentialOfItemSpu(String preferentialId) {
        mModel.preferentialOfItemSpu(preferentialId, new MyStringCallBack() {
            @Override public void onError(Call call, Exception e, int id) {
                // Only the base callback's error handling runs here.
                super.onError(call, e, id);
            }

            @Override public void onResponse(String response, int id) {
                // The base handling runs first, then the progress bar is hidden whatever the
                // outcome.
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopsBean baen = BaseResult.parseToT(response, ShopsBean.class);
                // A reply that cannot be parsed leaves the list unchanged and shows nothing.
                if (baen == null) return;
                if (baen.isState()) {
                    getView().showShopsItem(baen);
                } else {
                    getView().showMsg(baen.getMsg());
                }
            }
        });
    }
}
