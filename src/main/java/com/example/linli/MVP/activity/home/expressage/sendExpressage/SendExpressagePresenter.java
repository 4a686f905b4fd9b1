/*
 * Sends the parcel-booking requests for the send-parcel screen and turns their JSON replies into
 * view calls. Each public method builds an anonymous MyStringCallBack and hands it, with any
 * request, to the model made in the constructor. Each reply is parsed with BaseResult.parseToT,
 * and a reply that does not parse is dropped without telling the view. A false state shows the
 * server message, and only a successful reply reaches the view's data methods. A network error in
 * three of the four calls is toasted as the raw exception text.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.bean.OverbookingBean;
import com.example.linli.okhttp3.entity.bean.OverbookingCheckBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.example.linli.okhttp3.entity.responseBody.JdAreaListResponse;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

import okhttp3.Call;

public class SendExpressagePresenter extends BasePresenter<SendExpressageContract.View> implements SendExpressageContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Does the HTTP work for every method here; the presenter only supplies the callbacks, and the
     * model is built once per presenter from the class name.
     */
    private SendExpressageContract.Model mModel;

    public SendExpressagePresenter(String className) {
        mModel = new SendExpressageModel(className);
    }

    public SendExpressagePresenter(String className, boolean defaultPage) {
        // Same as the one-argument constructor, but forwards defaultPage to the base class.
        super(defaultPage);
        mModel = new SendExpressageModel(className);
    }

    @Override
    public void getOverbookingCheck(ExpressageRequest request, int type) {
        MyStringCallBack callBack = new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it also goes away when the reply
                // does not parse or has a false state.
                getView().hideProgressBar();
                OverbookingCheckBean bean = BaseResult.parseToT(response, OverbookingCheckBean.class);
                if (bean == null) return;
                // A false state sends the message to the view twice: as an error and through the
                // String overload. It then stops, so data is not dispatched below.
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    getView().getOverbookingCheck(bean.getMsg());
                    return;
                }
                // A successful reply without data is dropped without a message; only the progress
                // bar has changed.
                if (bean.getData() == null) {
                    return;
                }
                // Only type 1 goes to getOverbookingCheck; any other value, such as 2 or 0, sends
                // the same bean to getOverbookingCheck2.
                if (type == 1)
                    getView().getOverbookingCheck(bean);
                else
                    getView().getOverbookingCheck2(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast goes through the application context rather than the view.
                ToastUtils.s(BaseApplication.getContext(), e.toString());
            }
        };
        mModel.getOverbookingCheck(request, callBack);
    }

    @Override
    public void getOverbooking(ExpressageRequest request) {
        MyStringCallBack callBack = new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                OverbookingBean bean = BaseResult.parseToT(response, OverbookingBean.class);
                if (bean == null) return;
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                // Unlike the check call, the data is handed over without a null test, so a
                // successful reply with no data reaches the view as null.
                getView().getOverbooking(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.s(BaseApplication.getContext(), e.toString());
            }
        };
        mModel.getOverbooking(request, callBack);
    }

    @Override
    public void getCostQuery(ExpressageRequest request) {
        MyStringCallBack callBack = new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.s(BaseApplication.getContext(), e.toString());
            }
        };
        mModel.getCostQuery(request, callBack);
    }

    @Override
    public void userAreaQuery() {
        MyStringCallBack callBack = new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // No progress bar is hidden for this query, and a false state is ignored without a
                // message.
                JdAreaListResponse bean = BaseResult.parseToT(response, JdAreaListResponse.class);
                if (bean == null) return;
                if (bean.isState()) {
                    List<JdAreaBean> data = bean.getData();
                    // Only the first area is used; a null or empty list leaves the view unchanged.
                    if (data == null || data.isEmpty()) return;
                    getView().setUserArea(data.get(0));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures here only reach the base class and show no toast.
                super.onError(call, e, id);
            }
        };
        mModel.userAreaQuery(callBack);
    }
}
