/*
 * Builds and sends the four POST requests behind the refund-details screen, each through the base
 * class's initBaseOkHttpCosPOST builder. Each method picks a URL from UrlStore, adds its form
 * parameters and hands the raw reply to the caller's callback. The model does no parsing; the
 * presenter does all of it.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class RefundDetailsModel extends BaseModel implements RefundDetailsConteract.Model {
    public RefundDetailsModel(String tag) {
        super(tag);
    }

    @Override
    public void queryOrderData(String refundId, String orderNo,String itemId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack callBack) {
        // All three ids are sent as given, with no check for null or empty values.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryRefundData)
                .addParams("refundId", refundId)
                .addParams("orderNo", orderNo)
                .addParams("itemId", itemId)
                .build()
                .execute(callBack);
    }

    @Override
    public void setCancelRequest(String refundId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack callBack) {
        // The interface names this parameter cancelRequest, but here it is a refund id and is sent
        // under the key refundId.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelRequest)
                .addParams("refundId", refundId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack callBack) {
        // Reads the current user from BaseApplication. If getUser_2 returns null, the getUserId
        // call throws before any request is built.
        UserBean userBean = BaseApplication.getUser_2();
        // This request goes to a user-center URL rather than the Cos group. It sends fixed values
        // for userType and source alongside the user's id and phone.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile",userBean.getPhone())
                .addParams("source", "LLJ")
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);
    }

    @Override
    public void userRefuseToRefund(String refundId, String type, String refundReason, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack callBack) {
        // type and refundReason are sent verbatim, and the model attaches no meaning to type.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.userRefuseToRefund)
                .addParams("refundId", refundId)
                .addParams("type", type)
                .addParams("refundReason", refundReason)
                .build()
                .execute(callBack);
    }
}
