/*
 * Sends detail and cancel requests through the model and turns each reply into view calls. Every
 * success callback calls super, hides the progress bar and parses the body with
 * BaseResult.parseToT; a null result makes it return without showing anything. After a successful
 * cancel it posts the string "ExpressageListRefresh" on the default EventBus so list screens can
 * reload, then shows a message and closes the screen.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.ExpressDetailBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ExpressageDetailsPresenter extends BasePresenter<ExpressageDetailsContract.View> implements ExpressageDetailsContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created in both constructors from the class name passed in.
     */
    private ExpressageDetailsContract.Model mModel;

    public ExpressageDetailsPresenter(String className) {
        mModel = new ExpressageDetailsModel(className);
    }

    /**
     * isON is forwarded to BasePresenter; the model is set up as in the other constructor.
     */
    public ExpressageDetailsPresenter(String className, boolean isON) {
        super(isON);
        mModel = new ExpressageDetailsModel(className);
    }

    //获取快递详情
    @Override
    public void setExpressDetail(String deliveryId) {
        mModel.setExpressDetail(deliveryId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ExpressDetailBean bean = BaseResult.parseToT(response, ExpressDetailBean.class);
                // A reply that cannot be parsed, or one with a true state, returns here; a false
                // state shows the server's message.
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    return;
                }
                getView().showErrorMsg(bean.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Shows the exception's own message as the error.
                getView().showErrorMsg(e.getMessage());
            }

        });
    }

    //取消工单
    @Override
    public void setCancelOrde(ExpressageRequest request) {
        mModel.setCancelOrde(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed only as a BaseResult, since just the state and the message are needed.
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if(baseResult.isState()){
                    // Posted before back(), so subscribers hear of the cancellation before this
                    // screen closes.
                    EventBus.getDefault().post("ExpressageListRefresh");
                    getView().showMsg("取消成功");
                    getView().back();
                }else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base handling runs here; the view is not told about the failure.
                super.onError(call, e, id);
            }

        });
    }
}
