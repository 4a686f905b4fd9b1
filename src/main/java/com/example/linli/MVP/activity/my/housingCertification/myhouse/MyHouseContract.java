/*
 * Declares the three roles of the my-house screen. The View receives results and state changes,
 * the Presenter takes user requests, and the Model issues the network requests. The Model reports
 * back through BasePresenter string callbacks that the presenter supplies, so requests flow from
 * View to Presenter to Model and responses return through those callbacks to the View.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import java.util.List;
import java.util.Map;

public class MyHouseContract {
    public interface View extends BaseView {
        /**
         * Receives the home list after the model has stored it.
         */
        void setHomeList(List<UserHomeBean.DataBean> homeList);

        /**
         * Used for the responses to both the family member code request and the tenant code
         * request.
         */
        void showAddMemberEWM(DataStringBean stringBean);
        void userHomeInfoError();

        /**
         * The show...View methods are the mutually exclusive outcomes of a property status query;
         * only the success and failed outcomes carry the response.
         */
        void showHouseMessage(NewUserHomeBean newUserHomeBean);

        void showNoHouseView();

        void showExaminingView();

        void showExaminedFailedView(NewUserHomeBean newUserHomeBean);

        void showTenements(List<HomeBean> data);
        void showNoNetwork();
    }

    public interface Presenter {
        void findHome();

        void getAddFamilyEWM(UserHomeBean.DataBean dataBean);
        void getAddTenantEWM(UserHomeBean.DataBean dataBean);

        /**
         * The id passed is a house id, since the model sends it under houseId.
         */
        void getOperatorId(String seletedHouseId);

        void queryPropetyList(String result);

        void getTenements(Map<String, String> map);
    }

    public interface Model {
        /**
         * Both code requests take the home whose ids and company address are sent.
         */
        void getAddFamilyEWM(UserHomeBean.DataBean dataBean, BasePresenter<View>.MyStringCallBack callBack);
        void getAddTenantEWM(UserHomeBean.DataBean dataBean, BasePresenter<View>.MyStringCallBack callBack);

        void saveHomeList(List<UserHomeBean.DataBean> parseToList);

        void findHome(BasePresenter<View>.MyStringCallBack callBack);

        void getOperatorId(String seletedHouseId, BasePresenter<View>.MyStringCallBack basePresenter);

        void queryPropetyList(String result, BasePresenter.MyStringCallBack basePresenter);

        void getTenements(Map<String, String> map, BasePresenter.MyStringCallBack basePresenter);
    }
}
