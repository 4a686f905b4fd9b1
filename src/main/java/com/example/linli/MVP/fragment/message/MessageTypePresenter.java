/*
 * Connects the message fragment to MessageTypeModel: it creates the model with the given class
 * name, forwards queries and mark-read calls, and turns each response into view calls through
 * anonymous MyStringCallBack instances.
 */
package com.example.linli.MVP.fragment.message;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

import okhttp3.Call;

public class MessageTypePresenter extends BasePresenter<MessageTypeContract.View> implements MessageTypeContract.Presenter, BasePresenter.DDStringCallBack {
    private MessageTypeContract.Model mModel;

    public MessageTypePresenter(String className) {
        mModel = new MessageTypeModel(className);
    }


    @Override
    public void queryUserMessages(String messageType, int pageIndex) {
        mModel.queryUserMessages(messageType, pageIndex, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Adds nothing to the base error handling; no view method is called here.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that can't be parsed stops the refresh and shows nothing else.
                UserMessagesResponse userMessagesResponse = BaseResult.parseToT(response, UserMessagesResponse.class);
                if (userMessagesResponse == null) {
                    MessageTypePresenter.this.getView().onRefreshError();
                    return;
                }
                // On success the data goes straight to setMessages, which also handles null by
                // ending load-more. On failure the refresh stops and the server's message is
                // shown.
                if (userMessagesResponse.isState()) {
                    MessageTypePresenter.this.getView().setMessages(userMessagesResponse.getData());
                } else {
                    MessageTypePresenter.this.getView().onRefreshError();
                    MessageTypePresenter.this.getView().showErrorMsg(userMessagesResponse.getMsg());
                }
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
            public void onResponse(String response, int id) {
                // The mark-read response is not inspected; the view only hides progress and stops
                // any refresh animation.
                MessageTypePresenter.this.getView().hideProgressBar();
                MessageTypePresenter.this.getView().onRefreshError();
            }
        });
    }
}
