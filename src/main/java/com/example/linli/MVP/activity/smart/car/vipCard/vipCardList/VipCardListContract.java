package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;

import java.util.List;

/**
 * Contract of the monthly-card list: the user's cards and applications at each property company.
 */
public class VipCardListContract {
    public interface View extends BaseView {
        /**
         * The cards of one property company, each marked with that company's address (wyUrl).
         */
        void showCards(List<SmartCarCardDetail.DataBean> cards);
    }

    public interface Presenter {
        /**
         * wyUrls are the property company addresses; each is asked for its cards.
         */
        void queryCards(List<String> wyUrls);
    }

    public interface Model {
        void queryCards(String wyUrl, BasePresenter<View>.MyStringCallBack callBack);
    }
}
