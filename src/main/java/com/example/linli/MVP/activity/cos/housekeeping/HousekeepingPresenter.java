/*
 * Fetches shop categories, a page of housekeeping shops and the user's saved addresses through
 * HousekeepingModel, parses each string response and passes the result to the attached view. Every
 * callback hides the progress bar first, so the bar is cleared even when parsing yields null and
 * nothing else reaches the view. Shop-list queries are numbered with a shared counter so that only
 * the latest one is delivered.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

import java.util.List;

public class HousekeepingPresenter extends BasePresenter<HousekeepingContract.View> implements HousekeepingContract.Presenter {
    private HousekeepingModel mModel;
    /**
     * Number of the latest shop-list query. Each call of getQueryShopHomeBusinessData increments
     * it before sending.
     */
    private int queryCount;

    public HousekeepingPresenter(String activity) {
        mModel = new HousekeepingModel(activity);
    }


    /**
     * 获取商家分类
     */
    @Override
    public void setQueryShopIconList() {
        mModel.setQueryShopIconList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopIconListBean result = BaseResult.parseToT(response, QueryShopIconListBean.class);
                // A null parse result ends the callback without notifying the view beyond hiding
                // the progress bar.
                if (result == null) return;
                getView().getQueryShopIconList(result);
            }
        });

    }

    /**
     * 获取家政商家信息
     */
    @Override
    public void getQueryShopHomeBusinessData(String nearbyOrals, String keyword, String iconId, String sortAsc, String pageNum) {
        // Answers of an earlier query that arrive after a newer one started are dropped.
        final int query = ++queryCount;
        mModel.getQueryShopHomeBusinessData(nearbyOrals,keyword,iconId,sortAsc,pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Example: queries 1 and 2 are sent, then the answer to query 1 arrives. Its
                // captured value is 1 but queryCount is 2, so it is discarded, after the progress
                // bar has already been hidden.
                if (query != queryCount) return;
                QueryShopListBean result = BaseResult.parseToT(response, QueryShopListBean.class);
                if (result == null) return;
                getView().getQueryShopHomeBusinessData(result);
            }
        });
    }

    /**
     * 获取用户地址
     */
    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse result = UserAddressResponse.parseToT(response, UserAddressResponse.class);

                if (result == null) return;
                if (result.isState()) {
                    List<UserAddressResponse.DataBean> data = result.getData();
                    if (data != null && !data.isEmpty()){
                        UserAddressResponse.DataBean address = null;
                        // The loop does not stop at the first match, so if several entries have
                        // defaultAddress 1, the last one is chosen.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getDefaultAddress()==1){
                                address = data.get(i);
                            }
                        }
                        // If no entry is marked as default, the first address in the list is used.
                        if (address == null) address = data.get(0);
                        getView().setUserAddress(address);
                    }
                }else {
                    getView().showMsg(result.getMsg());
                }
                // This runs after both branches, so a missing or empty address list calls
                // setTvDistance even when the state is true.
                if (result.getData()==null || result.getData().size()==0){
                    getView().setTvDistance();
                }
            }
        });
    }
}
