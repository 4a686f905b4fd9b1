/*
 * Runs the coupon query for both coupon activities. It passes the state string to CouponModel.
 * Then it parses the response into DiscountBaen and gives the list to the attached view, or shows
 * the server message if the state flag is false.
 */
package com.example.linli.MVP.activity.cos.coupon;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.DiscountBaen;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter,BasePresenter.DDStringCallBack{

    private CouponContract.Model mModel;

    public CouponPresenter(String className) {
        mModel = new CouponModel(className);
    }
    @Override public void queryCoupon(String has) {
        mModel.queryCoupon(has, new MyStringCallBack() {
            @Override public void onResponse(String response, int id) {
                // The progress bar is hidden before any check, so it also clears when parsing
                // fails or the list is empty.
                getView().hideProgressBar();
                DiscountBaen baen = BaseResult.parseToT(response, DiscountBaen.class);
                // A response that cannot be parsed is dropped without any message.
                if (baen == null) return;
                if (baen.isState()) {
                   List<PreferentialListBean> data = baen.getData();
                   // An empty or null list is not forwarded, so the view keeps its previous data
                   // or its empty view.
                   if(data == null|| data.isEmpty())
                       return;
                   getView().setCouponList(data);
                } else {
                    getView().showMsg(baen.getMsg());
                }
            }
        });
    }
}
