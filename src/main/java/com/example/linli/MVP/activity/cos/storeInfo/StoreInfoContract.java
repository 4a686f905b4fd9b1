/*
 * Declares the store screen's model, presenter and view roles. Model requests report through
 * presenter callbacks, and the view receives the store details and IM account results.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

public class StoreInfoContract {
    interface Model {
        void queryDetailByShopId(String shopId,BasePresenter<View>.MyStringCallBack myStringCallBack);
        void queryUserRelation(String shopId,BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    interface Presenter {
        void queryDetailByShopId(String shopId);
        /**
         * The activity calls this from its IM button with the current shopId.
         */
        void queryUserRelation(String shopId);
    }

    interface View extends BaseView {

        void setCosStoreInfo(CosStoreInfoResponse.DataBean dataBean);
        void setImAccountResponse(ImAccountResponse imAccountResponse);
    }

}
