/*
 * Declares the three layers of the refund-application screen: Model sends the HTTP requests,
 * Presenter is what the activity calls, and View receives the parsed results. Each Presenter
 * method has a matching Model method, which also takes the presenter's string callback, and a View
 * method through which the result comes back to ApplyRefundActivity.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.PutImageBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCauseBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCountMoneyBean;
import com.luck.picture.lib.entity.LocalMedia;

public class ApplyRefundContract {


    /**
     * Each method starts a request and reports its response through the given MyStringCallBack
     * instead of returning a value.
     */
    interface Model {

        /*文件上传*/
        void fileUpload(LocalMedia path, String type, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /*申请退款*/
        void applyOrderRefund(String orderNo, String itemIds, String refundType, String refundReason, String refundAmount, String refundInstructions, String refundCredentials, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /*计算退款金额*/
        void calculateRefundMoney(String orderNo, String itemIds, BasePresenter<View>.MyStringCallBack myStringCallBack);

        /**
         * Asks for the refund reasons that fit the given order state, sent as a string.
         */
        void appQueryRefundReason(String orderState, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    interface Presenter {

        /*文件上传*/
        void fileUpload(LocalMedia path, String type);

        /*申请退款*/
        void applyOrderRefund(String orderNo, String itemIds, String refundType, String refundReason, String refundAmount, String refundInstructions, String refundCredentials);

        /*计算退款金额*/
        void calculateRefundMoney(String orderNo, String itemIds);

        /**
         * Called with the first item's order state; the answer arrives in
         * View.appQueryRefundReason.
         */
        void appQueryRefundReason(String orderState);
    }


    public interface View extends BaseView {

        /*上传图片*/
        void setFileUpload(PutImageBean bean);

        /*申请退款*/
        void setApplyOrderRefund(BaseResult bean);

        /**
         * Receives the amount for the current item ids; the activity keeps it as the amount to
         * submit.
         */
        void calculateRefundMoney(RefundCountMoneyBean bean);

        /**
         * Receives the reason list shown in the activity's selection popup.
         */
        void appQueryRefundReason(RefundCauseBean bean);

    }

}
