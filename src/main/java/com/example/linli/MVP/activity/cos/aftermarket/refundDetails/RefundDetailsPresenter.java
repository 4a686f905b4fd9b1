/*
 * Carries out the refund-details screen's four actions by calling the model and pushing each
 * outcome to the view. In each callback the presenter parses the JSON reply. A reply that parses
 * with a true state goes to the matching View setter, and a false state shows the server's
 * message. A reply that does not parse ends the callback with no message, except in the
 * customer-service lookup, which shows a fixed notice. Three of the callbacks hide the progress
 * bar on every reply, while the refuse-refund callback does not.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

import okhttp3.Call;

public class RefundDetailsPresenter extends BasePresenter<RefundDetailsConteract.View> implements RefundDetailsConteract.Presenter {

    /**
     * The model is created once in the constructor and is this presenter's only route to the
     * network.
     */
    RefundDetailsConteract.Model mModel;

    public RefundDetailsPresenter(String tag) {
        mModel = new RefundDetailsModel(tag);
    }

    @Override
    public void queryOrderData(String refundId, String orderNo,String itemId) {
        mModel.queryOrderData(refundId, orderNo,itemId,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // cannot be parsed and the callback returns without a message.
                getView().hideProgressBar();
                OrderRefundListBean bean = BaseResult.parseToT(response, OrderRefundListBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().setOrderList(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
            // Defers entirely to the base callback's error handling.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void setCancelRequest(String cancelRequest) {
        // This callback has no onError override, so failures get only the base MyStringCallBack
        // handling.
        mModel.setCancelRequest(cancelRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                OrderRefundListBean bean = BaseResult.parseToT(response, OrderRefundListBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().setCancelRequest(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String orderShopId) {
        mModel.queryUserRelation(orderShopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null parse here shows a fixed notice saying the shop has not set up customer
                // service, instead of returning silently.
                ImAccountResponse bean = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                if (bean == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Success needs both a true state and non-null data. A true state with no data
                // falls through to the else branch and shows the server's message.
                if (bean.isState() && bean.getData() != null){
                    getView().setImAccountResponse(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void userRefuseToRefund(String refundId, String type, String refundReason) {
        // This callback reports failures through showErrorMsg rather than showMsg. That applies
        // both to a false state and to network errors.
        mModel.userRefuseToRefund(refundId, type, refundReason, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Only the state and message are needed, so the reply is parsed into a plain
                // BaseResult.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null)
                    return;
                if (result.isState()) {
                    getView().setUserRefuseToRefund();
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // After the base handling runs, the exception's own message is shown to the user.
                // That message may be null for some exceptions.
                getView().showErrorMsg(e.getMessage());
            }
        });
    }
}
