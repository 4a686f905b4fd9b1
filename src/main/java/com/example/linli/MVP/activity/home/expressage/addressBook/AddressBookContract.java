/*
 * Declares the view, presenter and model roles of the address book screen. Each model method takes
 * the presenter's callback, so results flow from model to presenter to view.
 */
package com.example.linli.MVP.activity.home.expressage.addressBook;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.JdAreaListResponse;

public class AddressBookContract {

    public interface View extends BaseView {
        void showAreaList(JdAreaListResponse response);
        /**
         * Reloads the first page with the current keyword. The presenter calls it after a
         * successful delete.
         */
        void refreshData();
    }

    public interface Presenter {
        void userAreaQuery(String searchKey, int page);
        void userAreaDelete(String id);
    }

    public interface Model {
        void userAreaQuery(String searchKey, int page, BasePresenter<View>.MyStringCallBack callBack);
        void userAreaDelete(String id, BasePresenter<View>.MyStringCallBack callBack);
    }
}
