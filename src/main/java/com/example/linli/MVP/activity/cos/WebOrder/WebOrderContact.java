/*
 * Declares the contract between the H5 pay page, its presenter and its model. WebActivity
 * implements View and calls Presenter from its JS bridge; the presenter starts Model requests and
 * reports results back through View. The Presenter methods mirror the Model methods without their
 * callback and id arguments.
 */
package com.example.linli.MVP.activity.cos.WebOrder;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.OrderCommitTwoPayH5Bean;
import com.example.linli.okhttp3.entity.bean.cos.WYFeePayH5Bean;
import com.example.linli.okhttp3.entity.responseBody.cos.CouponWYResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.WYFeePayWXResponse;

import java.util.List;

/**
 * H5支付页：零钱支付、支付密码校验、支付成功回写、物业缴费的支付宝/微信下单和优惠券
 */
public class WebOrderContact {

    interface Model {
        /**
         * Model methods only start requests; each response reaches the presenter's
         * MyStringCallBack, and some also take an int id alongside it.
         */
        void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId, BasePresenter<View>.MyStringCallBack callBack, int id);

        void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean bean, BasePresenter<View>.MyStringCallBack callBack, int id);

        void checkBalancepwd(String password, BasePresenter<View>.MyStringCallBack callBack);

        void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType, BasePresenter<View>.MyStringCallBack callBack);

        void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean bean, BasePresenter<View>.MyStringCallBack callBack, int id);

        void getWYFeeAliPayData(WYFeePayH5Bean bean, BasePresenter<View>.MyStringCallBack callBack);

        void getWYFeeWXPayData(WYFeePayH5Bean bean, BasePresenter<View>.MyStringCallBack callBack);

        void addCashbackRecord(String kemuMsg, String kemus, String orderId, BasePresenter<View>.MyStringCallBack callBack, int id);

        void propertyCoupon(String ids, BasePresenter<View>.MyStringCallBack callBack);

        void queryOrderIsPay(String orderNo, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId);

        void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean bean);

        /**
         * Takes the entered password only; success is reported to the view through
         * checkPwdSuccess.
         */
        void checkBalancepwd(String password);

        void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String couponMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType);

        void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean bean);

        void getWYFeeAliPayData(WYFeePayH5Bean bean);

        void getWYFeeWXData(WYFeePayH5Bean bean);

        void addCashbackRecord(String kemuMsg, String kemus, String orderId);

        void propertyCoupon(String ids);

        void queryOrderIsPay(String orderNo);
    }

    interface View extends BaseView {
        /**
         * 支付密码正确
         */
        void checkPwdSuccess();

        /**
         * 支付结果已回写
         */
        void allPaySuccess();

        /**
         * Receives the order string that WebActivity hands to the Alipay SDK's payV2 on a worker
         * thread.
         */
        void gotoAliPay(String orderInfo);

        /**
         * Receives the server's WeChat payment fields, which WebActivity copies into a PayReq.
         */
        void gotoWXPay(WYFeePayWXResponse.DataBean payData);

        /**
         * Receives the coupons to offer; WebActivity shows them in a centred popup over the page.
         */
        void showCouponPopup(List<CouponWYResponse.DataBean> coupons);
    }
}
