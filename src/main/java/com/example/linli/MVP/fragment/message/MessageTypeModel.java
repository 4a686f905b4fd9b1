/*
 * Builds the two HTTP requests for the message screen with BaseModel's request builders, and
 * passes each raw string response to the presenter's callback: a GET for a page of messages and a
 * POST that marks one message read.
 */
package com.example.linli.MVP.fragment.message;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MessageTypeModel extends BaseModel implements MessageTypeContract.Model {

    public MessageTypeModel(String className) {
        super(className);
    }

    @Override
    public void queryUserMessages(String messageType, int pageIndex, BasePresenter<MessageTypeContract.View>.MyStringCallBack myStringCallBack) {
        // The page size is fixed at 10 here and must match the fragment's PAGE_SIZE, which it uses
        // to detect the last page; numbers are sent as strings.
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.queryUserMessage)
                .addParams("pageIndex", "" + pageIndex)
                .addParams("pageSize", "" + 10)
                .addParams("messageType", messageType)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void setIsRead(String messageId, BasePresenter<MessageTypeContract.View>.MyStringCallBack callBack) {
        // Sends only the message id; the presenter ignores the response body.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.setIsRead)
                .addParams("messageId", messageId)
                .build()
                .execute(callBack);
    }

}
