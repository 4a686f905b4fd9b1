/*
 * Forwards list and delete calls to the model and turns each raw JSON reply into view calls. Both
 * replies are parsed by BaseResult.parseToT: a null result returns silently, a false state shows
 * the server message, and only a true state reaches the view's success path. A successful delete
 * reloads the list through the view and also posts "ExpressageListRefresh" on EventBus. This
 * screen's own activity subscribes to that string, so while it is registered the list is requested
 * twice.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CheckExpressagePresenter extends BasePresenter<CheckExpressageContract.View> implements
        CheckExpressageContract.Presenter, BasePresenter.DDStringCallBack {

    private CheckExpressageContract.Model mModel;

    /**
     * Both constructors build the model with the same class name; the second one only adds passing
     * isCancelable to the base presenter.
     */
    public CheckExpressagePresenter(String className) {
        super();
        mModel = new CheckExpressageModel(className);
    }

    public CheckExpressagePresenter(String className, boolean isCancelable) {
        super(isCancelable);
        mModel = new CheckExpressageModel(className);
    }

    /**
     * 获取订单列表
     * @param mRequest
     */
    @Override
    public void getExpressList(final ExpressageRequest mRequest) {
        mModel.getExpressList(mRequest,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the reply
                // parses to null.
                getView().hideProgressBar();
                ExpressListBean mBean = BaseResult.parseToT(response, ExpressListBean.class);
                if (mBean == null) {
                    return;
                }
                if (!mBean.isState()) {
                    getView().showMsg(mBean.getMsg());
                    return;
                }else{
                    getView().setExpressList(mBean);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed list request shows the exception message, while a failed delete below
                // only runs the base handling.
                getView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * 快递删除
     * @param deliveryId
     */
    @Override
    public void expressDelete(String deliveryId) {
        mModel.expressDelete(deliveryId,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The reply is parsed as ExpressListBean, but only its BaseResult state and
                // message are read.
                BaseResult mBean = BaseResult.parseToT(response, ExpressListBean.class);
                if (mBean == null) {
                    return;
                }
                if (!mBean.isState()) {
                    getView().showMsg(mBean.getMsg());
                    return;
                }else{
                    getView().showMsg("删除成功");
                    getView().refreshData();
                    EventBus.getDefault().post("ExpressageListRefresh");
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
