/*
 * Declares the three roles for QR confirmation. The model sends the request through a callback,
 * the presenter takes the URL and the name, and the view receives the parsed result or moves to
 * the house list.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

public class AffirmMemberContract {
    public interface Model {
        /**
         * The callback is an inner class of BasePresenter typed by this View, so only a presenter
         * instance can create one.
         */
        void insertMemberByQrCode(String url, String name, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface View extends BaseView {
        void getInsertResult(DataStringBean bean);
        void gotoMyHouseAty();
    }

    public interface Presenter {
        void insertMemberByQrCode(String url, String name);
    }

}
