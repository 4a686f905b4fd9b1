/*
 * Groups the view, model and presenter interfaces for the goods list. The presenter passes a
 * callback to the model, and the parsed beans come back to the view.
 */
package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.DetailUrlBean;
import com.example.linli.okhttp3.entity.bean.GoodsByTypeBean;

public class LifeServiceTypeListContract {
    public interface View extends BaseView {
        void setQueryGoodsByType(GoodsByTypeBean bean);

        void setQueryDetailUrl(DetailUrlBean bean);
    }

    public interface Model {
        /**
         * pageIndex is an int here but pageSize is a String; the model sends both as form text.
         */
        void queryGoodsByType(String type, int pageIndex, String pageSize, BasePresenter<View>.MyStringCallBack callBack);

        void queryDetailUrl(String houseId, String materialUrl, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryGoodsByType(String type, int pageIndex, String pageSize);

        void queryDetailUrl(String houseId, String materialUrl);
    }
}
