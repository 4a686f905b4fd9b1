/*
 * Turns the Model's raw answers for this screen into View calls, hiding the progress bar on each
 * answer before anything else. getUserAddress picks one address to show and reports when there is
 * none. getQueryShopLocalLifeData numbers each query in queryCount, so only the answer to the
 * newest one reaches the View.
 */
package com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

import java.util.List;

public class LocalLiveTypeListPresenter extends BasePresenter<LocalLiveTypeListContract.View> implements LocalLiveTypeListContract.Presenter {

    private LocalLiveTypeListModel mModel;
    /**
     * Number of the newest shop query. Each call raises it, and a callback delivers only while its
     * own number still matches.
     */
    private int queryCount;

    public LocalLiveTypeListPresenter(String className) {
        mModel = new LocalLiveTypeListModel(className);
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so the bar goes away even when the answer can't be
                // parsed.
                getView().hideProgressBar();
                UserAddressResponse baseEntity = UserAddressResponse.parseToT(response, UserAddressResponse.class);
                if (baseEntity == null) return;
                if (baseEntity.isState()) {
                    final List<UserAddressResponse.DataBean> data = baseEntity.getData();
                    if (data != null && !data.isEmpty()) {
                        UserAddressResponse.DataBean dataBean = null;
                        // There is no break, so if several entries are marked default the last one
                        // wins, and with none the first entry is used. For example, flags [0,1,1]
                        // pick index 2.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getDefaultAddress() == 1) {
                                dataBean = data.get(i);
                            }
                        }
                        if (dataBean == null) {
                            dataBean = data.get(0);
                        }
                        getView().setUserAddress(dataBean);
                    }
                } else {
                    getView().showMsg(baseEntity.getMsg());
                }
                // 没有收货地址时提示用户
                if (baseEntity.getData() == null || baseEntity.getData().size() == 0){
                    // This check runs after either branch, so a failed answer without data also
                    // shows the notice, as does an empty list.
                    getView().setTvLocation();
                }
            }

        });

    }

    @Override
    public void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String pageNum) {
        // Answers of an earlier query that arrive after a newer one started are dropped.
        final int query = ++queryCount;
        mModel.getQueryShopLocalLifeData(userAreaId, condition, categoryId, distance, sales, pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The bar is already hidden, so even a dropped stale answer clears it. For
                // example, with calls 1 then 2, answer 1 arrives when queryCount is 2 and is
                // ignored.
                if (query != queryCount) return;
                QueryShopListBean baseEntity = BaseResult.parseToT(response, QueryShopListBean.class);
                if (baseEntity == null) return;
                // An answer with a false state is dropped without any message, unlike the address
                // request.
                if (baseEntity.isState()) {
                    getView().setQueryShopLocalLifeData(baseEntity);
                }

            }

        });
    }

}
