/*
 * Declares the model, view and presenter roles for the order-message list. The model offers a
 * paged message query by type and a mark-as-read call. The view receives a list, an error signal,
 * or an empty-list notice.
 */
package com.example.linli.MVP.fragment.message.order_inform;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

import java.util.List;

public class OrderInformContract {

    public interface Model{
        /**
         * Callbacks are typed to this contract's View, so replies are delivered through a
         * presenter of that view.
         */
        void queryUserMessages(String messageType,int pageIndex,BasePresenter<View>.MyStringCallBack callBack); //通用查询消息列表(分页查询)
        void setIsRead(String messageId,BasePresenter<View>.MyStringCallBack callBack); //设置消息为已读
    }

    public interface View extends BaseView {
        void setMessages(List<UserMessagesResponse.DataBean> messages);
        void onRefreshError();
        void emptyMessage();
    }

    public interface Presenter{
        void queryUserMessages(String messageType,int pageIndex); //通用查询消息列表(分页查询)
        void setIsRead(String messageId); //设置消息为已读
    }

}
