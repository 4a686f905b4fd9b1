/*
 * Declares the three roles of the share-record list screen. The presenter turns each view request
 * into a model call carrying a MyStringCallBack, and that callback later drives the view methods
 * declared here.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;

/**
 * Description: 分享记录 Contract
 */
public class ShareRecordsContract {

    public interface View extends BaseView {
        /**
         * Called when no more pages can be shown, including after a failed or rejected query, so
         * the list stops asking for more.
         */
        void setShareRecordsFinish();

        void setShareRecordsList(DoorShareRecordResponse response);

        /**
         * Called after a remove or visitor-auth request succeeds, so the view updates the row it
         * remembered when the user confirmed.
         */
        void notifyAdapter();
    }

    public interface Presenter {
        void queryShareReocrd(int pageIndex);

        void removeShareReocrd(MyKayShareInfoBean dataBean);

        void operateVisitorAuth(MyKayShareInfoBean dataBean, int type);
    }

    public interface Model {

        /**
         * pageIndex starts at 1; each model method sends one request and reports back only through
         * the callback.
         */
        void queryShareReocrd(int pageIndex, BasePresenter<View>.MyStringCallBack callback);

        void removeShareReocrd(MyKayShareInfoBean dataBean, BasePresenter<View>.MyStringCallBack callback);

        void operateVisitorAuth(MyKayShareInfoBean dataBean, int type, BasePresenter<View>.MyStringCallBack callback);
    }
}
