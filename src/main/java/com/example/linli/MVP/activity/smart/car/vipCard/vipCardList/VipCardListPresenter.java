package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardList;

import java.util.List;

import okhttp3.Call;

/**
 * Queries every property company and hands each answer's cards to the view, marked with the
 * company they came from.
 */
public class VipCardListPresenter extends BasePresenter<VipCardListContract.View> implements VipCardListContract.Presenter {

    private VipCardListContract.Model mModel;
    private int queryCount;

    public VipCardListPresenter(String className) {
        mModel = new VipCardListModel(className);
    }

    @Override
    public void queryCards(List<String> wyUrls) {
        // Answers of an earlier query that arrive after a newer one started are dropped.
        final int query = ++queryCount;
        for (final String wyUrl : wyUrls) {
            mModel.queryCards(wyUrl, new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    if (getView() == null || query != queryCount) return;
                    getView().hideProgressBar();
                    SmartCarCardList cardList = BaseResult.parseToT(response, SmartCarCardList.class);
                    if (cardList == null) return;
                    if (!cardList.isState()) {
                        getView().showErrorMsg(cardList.getMsg());
                        return;
                    }
                    if (cardList.getData() == null || cardList.getData().isEmpty()) return;
                    for (SmartCarCardDetail.DataBean card : cardList.getData()) {
                        card.setWyUrl(wyUrl);
                    }
                    getView().showCards(cardList.getData());
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    if (getView() != null) getView().hideProgressBar();
                }
            });
        }
    }
}
