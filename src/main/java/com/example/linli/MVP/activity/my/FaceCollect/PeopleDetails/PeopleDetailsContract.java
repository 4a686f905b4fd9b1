/*
 * Declares the three roles for deleting a person's face: the View gets a success callback, the
 * Presenter takes the comma-joined ids, and the Model sends them, reporting through a
 * presenter-owned string callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

/**
 * 功能描述：人员详情
 */

public class PeopleDetailsContract {

    public interface View extends BaseView {
        /**
         * 删除成功
         */
        void saveFaceIsTrue();
    }

    public interface Presenter {
        /**
         * 用户删除
         *
         * @param ids
         */
        void deleteFaceByApp(String ids);
    }

    public interface Model {

        /**
         * 用户删除
         *
         * @param ids
         * @param callBack
         */
        void deleteFaceByApp(String ids, BasePresenter<View>.MyStringCallBack callBack);

    }

}
