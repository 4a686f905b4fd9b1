/*
 * Sends the order-message requests: a paged GET for one message type, and a POST marking one
 * message as read. Each reply goes to the presenter's callback.
 */
package com.example.linli.MVP.fragment.message.order_inform;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class OrderInformModel extends BaseModel implements OrderInformContract.Model {

    public OrderInformModel(String context) {
        super(context);
    }


    @Override
    public void queryUserMessages(String messageType, int pageIndex, BasePresenter<OrderInformContract.View>.MyStringCallBack callBack) {
        // The page size is fixed at 10 here, and the fragment compares against that value to
        // decide whether more pages exist. pageIndex is converted to text.
        initBaseOkHttpGET().url(UrlStore.UserCenter.queryUserMessage)
                .addParams("pageIndex",""+pageIndex)
                .addParams("pageSize","10")
                .addParams("messageType",messageType)
                .build().execute(callBack);
    }

    @Override
    public void setIsRead(String messageId, BasePresenter<OrderInformContract.View>.MyStringCallBack callBack) {
        // Same endpoint and parameter as the activity-notice mark-as-read call.
        initBaseOkHttpPOST().url(UrlStore.UserCenter.setIsRead)
                .addParams("messageId",messageId)
                .build().execute(callBack);
    }
}
