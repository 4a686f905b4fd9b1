/*
 * Runs the order-message requests through the model and turns each reply into view calls. A query
 * reply that cannot be parsed, or that reports state false, stops the refresh; in the false case
 * the server's msg is also shown. A good reply passes its data list to setMessages. A mark-as-read
 * reply is not inspected and only hides progress and ends refreshing.
 */
package com.example.linli.MVP.fragment.message.order_inform;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

import okhttp3.Call;

public class OrderInformPresenter extends BasePresenter<OrderInformContract.View> implements OrderInformContract.Presenter {

    private OrderInformContract.Model mModel;

    public OrderInformPresenter(String ClassName) {
        // The model is created once and used for both request kinds.
        mModel = new OrderInformModel(ClassName);
    }

    @Override
    public void queryUserMessages(String messageType, int pageIndex) {
        mModel.queryUserMessages(messageType, pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left entirely to the base callback.
                super.onError(call, e, id);
            }
            @Override
            public void onResponse(String json, int id) {
                UserMessagesResponse response = BaseResult.parseToT(json, UserMessagesResponse.class);
                // A reply that cannot be parsed still ends the refresh animation, so the view is
                // not left spinning.
                if (response == null) {
                    getView().onRefreshError();
                    return;
                }

                // A false state means the server refused the query. Refreshing stops and the
                // server's message is shown.
                if (!response.isState()) {
                    getView().onRefreshError();
                    getView().showErrorMsg(response.getMsg());
                    return;
                }
                // The list may be null. setMessages treats null as the end of the data.
                getView().setMessages(response.getData());
            }
        });
    }

    @Override
    public void setIsRead(String messageId) {
        mModel.setIsRead(messageId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String json, int id) {
                // Any reply, whatever its content, hides progress and stops refreshing.
                getView().hideProgressBar();
                getView().onRefreshError();
            }
        });
    }

}
