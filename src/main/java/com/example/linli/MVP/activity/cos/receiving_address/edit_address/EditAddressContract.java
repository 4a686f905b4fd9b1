/*
 * Sets out the edit-address contract: the view's success callback, the presenter's insert, update
 * and delete calls, and the model methods that run them with a callback.
 */
package com.example.linli.MVP.activity.cos.receiving_address.edit_address;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

public class EditAddressContract {
    interface View extends BaseView {
       /**
        * Called after a successful insert, update or delete.
        */
       void operationTrue();
    }

    interface Presenter {
        void insertUserAddress(SaveAddressRequest saveAddressRequest);
        void updateUserAddress(SaveAddressRequest saveAddressRequest);
        void deleteUserAddress(String id);
    }
    /**
     * Each model call reports back through the presenter's string callback.
     */
    interface Model{
        void deleteUserAddress(String id, BasePresenter<View>.MyStringCallBack stringCallBack);
        void updateUserAddress(SaveAddressRequest saveAddressRequest, BasePresenter<View>.MyStringCallBack stringCallBack);
        void insertUserAddress(SaveAddressRequest saveAddressRequest, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
