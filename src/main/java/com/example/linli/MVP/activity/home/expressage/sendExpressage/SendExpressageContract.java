/*
 * Declares the send-parcel screen's roles. The presenter takes an ExpressageRequest and has the
 * model post it. Replies come back through a BasePresenter MyStringCallBack. The view receives the
 * check result or an error text, the placed order data, the cost-query notice, a second check
 * result, and the user's area.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.bean.OverbookingBean;
import com.example.linli.okhttp3.entity.bean.OverbookingCheckBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

public class SendExpressageContract {

    public interface View extends BaseView{
        void getOverbookingCheck(OverbookingCheckBean overbookingCheckBean);
        /**
         * Overload used for failure: it carries an error message instead of a check result.
         */
        void getOverbookingCheck(String errorMsg);
        void getOverbooking(OverbookingBean.DataBean data);
        void getCostQuery();
        /**
         * A second check callback with the same bean type, separate from getOverbookingCheck.
         */
        void getOverbookingCheck2(OverbookingCheckBean data);
        void setUserArea(JdAreaBean data);

    }

    public interface Presenter{
        void getOverbookingCheck(ExpressageRequest body, int type);
        void getOverbooking(ExpressageRequest body);
        void getCostQuery(ExpressageRequest body);
        /**
         * Takes no request body; the area comes back to the view through setUserArea.
         */
        void userAreaQuery();


    }

    public interface Model{
        /**
         * Every model call takes the presenter's inner callback type, so each reply is handled by
         * a BasePresenter bound to this View.
         */
        void getOverbookingCheck(ExpressageRequest body, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void getOverbooking(ExpressageRequest body, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void getCostQuery(ExpressageRequest body, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void userAreaQuery(BasePresenter<View>.MyStringCallBack myStringCallBack);
    }



}
