/*
 * Contract for a paged message list: the View receives message pages, refresh errors and an empty
 * notice. The Presenter takes a message type with a page index, and mark-read requests. The Model
 * runs both requests and reports back through a presenter callback.
 */
package com.example.linli.MVP.fragment.message;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

import java.util.List;

public class MessageTypeContract {
    public interface View extends BaseView {
        void setMessages(List<UserMessagesResponse.DataBean> messages);

        /**
         * Redeclared from BaseView; both presenter callbacks use it to stop a running refresh.
         */
        @Override
        void onRefreshError();

        void emptyMessage();
    }

    public interface Presenter {
        void queryUserMessages(String messageType, int pageIndex);

        void setIsRead(String messageId);
    }


    public interface Model {
        void queryUserMessages(String messageType, int pageIndex, BasePresenter<MessageTypeContract.View>.MyStringCallBack callBack);

        void setIsRead(String messageId, BasePresenter<MessageTypeContract.View>.MyStringCallBack callBack);
    }


}
