/*
 * Connects the activity to ExpressageHomeModel. Each operation sends a model request with an
 * anonymous MyStringCallBack that first runs the base handling, then hides the progress bar and
 * parses the reply with BaseResult.parseToT. A null parse result stops without feedback, and a
 * false state flag shows the server's message. A good list reply goes to setExpressList. A good
 * delete reply shows a success message and posts the refresh string that the activity listens for.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ExpressageHomePresenter extends BasePresenter<ExpressageHomeContract.View> implements ExpressageHomeContract.Presenter, BasePresenter.DDStringCallBack {
    private ExpressageHomeContract.Model mModel;

    public ExpressageHomePresenter(String mClassName) {
        mModel = new ExpressageHomeModel(mClassName);
    }

    /**
     * Passes useProgressBar on to BasePresenter; the activity uses the one-argument constructor.
     */
    public ExpressageHomePresenter(String mClassName, boolean useProgressBar) {
        super(useProgressBar);
        mModel = new ExpressageHomeModel(mClassName);
    }

    @Override
    public void getExpressList(ExpressageRequest expressageRequest) {
        mModel.getExpressList(expressageRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ExpressListBean bean = BaseResult.parseToT(response, ExpressListBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().setExpressList(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // For list failures, the view shows the exception's message.
                getView().showErrorMsg(e.getMessage());
            }
        });
    }

    @Override
    public void expressDelete(String thirdOrderId) {
        mModel.expressDelete(thirdOrderId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Only the parsed reply's state flag and message are read.
                BaseResult bean = BaseResult.parseToT(response, ExpressListBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().showMsg("删除成功");
                // This string must match the one ExpressageHomeActivity.AppPayResult checks, or
                // the list will not reload after a delete.
                EventBus.getDefault().post("ExpressageListRefresh");

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


}
