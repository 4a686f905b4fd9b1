/*
 * Forwards each refund-screen request (image upload, refund submission, refund amount calculation
 * and refund reason lookup) to the model and turns each raw response string into a typed bean for
 * the view. Every callback first hides the progress bar and parses the response with
 * BaseResult.parseToT. It stops silently when parsing yields null. Otherwise it hands the bean to
 * the matching view method when the state flag is set, or shows the server message when it is not.
 * Each callback calls getView() without a check, so the view must still be attached when a
 * response arrives.
 */
package com.example.linli.MVP.activity.cos.aftermarket.applyRefund;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.PutImageBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCauseBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundCountMoneyBean;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View>
        implements ApplyRefundContract.Presenter {

    /**
     * Built once in the constructor from the caller's class name; it sends the requests and calls
     * back into the anonymous callbacks below.
     */
    ApplyRefundContract.Model mModel;

    public ApplyRefundPresenter(String className) {
        mModel = new ApplyRefundModel(className);
    }

    @Override
    public void fileUpload(LocalMedia localMedia, String imageType) {
        mModel.fileUpload(localMedia, imageType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null bean means the response could not be parsed, so the method returns with
                // the progress bar hidden and nothing shown to the user.
                PutImageBean bean = BaseResult.parseToT(response, PutImageBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().setFileUpload(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only the upload request overrides onError, so a failed upload still hides the
                // progress bar here; the other three requests leave onError to MyStringCallBack.
                getView().hideProgressBar();
                e.toString();
            }
        });
    }

    @Override
    public void applyOrderRefund(String orderNo, String itemIds, String refundType, String refundReason,
                                 String money, String refundRemark, String files) {
        mModel.applyOrderRefund(orderNo, itemIds, refundType, refundReason, money, refundRemark, files, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed as a plain BaseResult because a submission only needs the state flag and
                // the message.
                BaseResult bean = BaseResult.parseToT(response, BaseResult.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().setApplyOrderRefund(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void calculateRefundMoney(String orderNo, String itemIds) {
        mModel.calculateRefundMoney(orderNo, itemIds, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCountMoneyBean bean = BaseResult.parseToT(response, RefundCountMoneyBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    // The view method shares this presenter method's name but receives the
                    // computed refund amount bean rather than starting a request.
                    getView().calculateRefundMoney(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void appQueryRefundReason(String refundType) {
        mModel.appQueryRefundReason(refundType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCauseBean bean = BaseResult.parseToT(response, RefundCauseBean.class);
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().appQueryRefundReason(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }

}
