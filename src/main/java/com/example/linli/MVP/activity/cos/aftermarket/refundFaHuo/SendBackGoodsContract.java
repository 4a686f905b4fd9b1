/*
 * Declares the roles of the return-shipment screen. View receives parsed results, Model sends
 * requests and reports back through a MyStringCallBack, and Presenter is what the activity calls.
 * Each Presenter method mirrors a Model method without the callback.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.QueryAllDeliveryBean;

public class SendBackGoodsContract {
    public interface View extends BaseView {
        /**
         * Called only with a result whose state is true.
         */
        void setFahuo(BaseResult obj);

        void setQueryAllDelivery(QueryAllDeliveryBean obj);
    }

    public interface Model {
        void fahuo(String refundId, String refundExpressNo, String deliveryTypeId, String deliveryTypeName, BasePresenter<View>.MyStringCallBack back);

        void queryAllDelivery(BasePresenter<View>.MyStringCallBack back);
    }

    public interface Presenter {
        void fahuo(String refundId, String refundExpressNo, String deliveryTypeId, String deliveryTypeName);

        void queryAllDelivery();
    }
}
