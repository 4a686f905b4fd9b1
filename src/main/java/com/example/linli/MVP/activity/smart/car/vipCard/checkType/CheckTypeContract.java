/*
 * Declares the three roles of the card-status screen. The view receives the card detail with the
 * seconds left to pay and the cancel outcome. The presenter starts both requests, and the model
 * sends them with a callback the presenter supplies.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;

public class CheckTypeContract {
    public interface View extends BaseView{
        void queryCardDetailData(long time, SmartCarCardDetail smartCarCardDetail);

        void cancleApplyState(boolean state);
    }

    public interface Presenter {
        void queryCardDetaild(String url, String id);

        void cancleApply(String url, String id);
    }

    public interface Model {
        void queryCardDetaild(String url, String id, BasePresenter<View>.MyStringCallBack callback);

        void cancleApply(String url, String id, BasePresenter<View>.MyStringCallBack callback);
    }
}
