/*
 * Connects the activity to the model. Each Presenter call starts a model request with a
 * MyStringCallBack that parses the response into a result object. On a true state the result goes
 * to the view's setter; otherwise the server's msg is shown. The model is built once in the
 * constructor from className.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.QueryAllDeliveryBean;

public class SendBackGoodsPresenter extends BasePresenter<SendBackGoodsContract.View> implements
        SendBackGoodsContract.Presenter {
    SendBackGoodsContract.Model mModel;

    public SendBackGoodsPresenter(String className) {
        mModel = new SendBackGoodsModel(className);
    }

    @Override
    public void fahuo(String refundId, String refundExpressNo, String deliveryTypeId, String deliveryTypeName) {
        mModel.fahuo(refundId, refundExpressNo, deliveryTypeId, deliveryTypeName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Runs before parsing, so the progress bar is cleared even when parsing fails and
                // the method returns early.
                getView().hideProgressBar();
                BaseResult obj = BaseResult.parseToT(response, BaseResult.class);
                // A response that does not parse ends here with no message to the user.
                if (obj == null)
                    return;
                if (obj.isState()) {
                    getView().setFahuo(obj);
                } else {
                    getView().showMsg(obj.getMsg());
                }
            }
        });
    }

    public void queryAllDelivery() {
        mModel.queryAllDelivery(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed as QueryAllDeliveryBean, so getData() later returns the courier rows for
                // the popup adapter.
                QueryAllDeliveryBean obj = BaseResult.parseToT(response, QueryAllDeliveryBean.class);
                if (obj == null)
                    return;
                if (obj.isState()) {
                    getView().setQueryAllDelivery(obj);
                } else {
                    getView().showMsg(obj.getMsg());
                }
            }
        });
    }
}
