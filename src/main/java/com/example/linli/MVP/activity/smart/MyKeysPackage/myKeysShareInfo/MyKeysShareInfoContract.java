/*
 * Declares the three roles of the share-detail screen. Model sends network requests, Presenter
 * calls Model and supplies the callbacks, and View receives the parsed record or a refresh signal.
 * There is one read request, queryInvite, and two state-changing requests, whose success ends in
 * notifyAdapter.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

public class MyKeysShareInfoContract {
    /**
     * Results arrive asynchronously through BasePresenter's MyStringCallBack, typed by the View
     * interface below, rather than as return values.
     */
    public interface Model {
        /**
         * 获取分享详情
         *
         * @param startTime
         * @param sharedKeyId
         * @param myStringCallBack
         */
        void queryInvite(String startTime, String sharedKeyId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 修改邀请状态
         *
         * @param myKayShareInfoBean
         * @param useState
         * @param myStringCallBack
         */
        void updateShareReocrd(MyKayShareInfoBean myKayShareInfoBean, int useState, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * 访客授权操作
         *
         * @param myKayShareInfoBean
         * @param type
         * @param myStringCallBack
         */
        void operateVisitorAuth(MyKayShareInfoBean myKayShareInfoBean, int type, BasePresenter<View>.MyStringCallBack myStringCallBack);


    }

    /**
     * The presenter calls setMyKayShareInfoBean only after a successful query. It calls
     * notifyAdapter only after a successful update or visitor-auth request.
     */
    public interface View extends BaseView {
        void setMyKayShareInfoBean(MyKayShareInfoBean myKayShareInfoBean);

        //操作成功
        void notifyAdapter();
    }

    /**
     * Mirrors Model without the callback argument, because the presenter builds each callback
     * itself.
     */
    public interface Presenter {
        void queryInvite(String startTime, String sharedKeyId);

        void updateShareReocrd(MyKayShareInfoBean myKayShareInfoBean, int useState);

        void operateVisitorAuth(MyKayShareInfoBean myKayShareInfoBean, int type);
    }
}
