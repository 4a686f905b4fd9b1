/*
 * Declares the three roles of the address screen. The View receives the loaded list. The Presenter
 * exposes load and update. The Model sends the matching requests, with results going to the
 * presenter's MyStringCallBack.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

import java.util.List;

public class ReceivingAddressContract {
    interface View extends BaseView {
        void setUserAddress(List<UserAddressResponse.DataBean> data);
    }

    interface Presenter {
        void getUserAddress();

        void updateUserAddress(SaveAddressRequest address);
    }

    interface Model {
        /**
         * The callback type belongs to the presenter, so the responses are parsed there.
         */
        void getUserAddress(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void updateUserAddress(SaveAddressRequest address, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
