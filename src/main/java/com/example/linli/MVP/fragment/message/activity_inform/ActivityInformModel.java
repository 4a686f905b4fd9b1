/*
 * Builds and sends the two HTTP requests behind the activity-notice screen. Each reply goes to the
 * callback the presenter passes in.
 */
package com.example.linli.MVP.fragment.message.activity_inform;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ActivityInformModel extends BaseModel implements ActivityInformContract.Model {
    /**
     * The string is handed to BaseModel unchanged. The presenter passes the fragment's ClassName
     * here.
     */
    public ActivityInformModel(String context) {
        super(context);
    }

    @Override
    public void setQueryActivityNotice(String pageNum, String pageSize, BasePresenter.MyStringCallBack callBack) {
        // Uses a different base builder from setIsRead. Page number and size are sent as text
        // parameters, exactly as the fragment formats them.
        initBaseOkHttpCosPOST().url(UrlStore.Market.queryActivityNotice)
                .addParams("pageNum",pageNum)
                .addParams("pageSize",pageSize)
                .build().execute(callBack);
    }

    @Override
    public void setIsRead(String messageId, BasePresenter.MyStringCallBack callBack) {
        // Only the message id is sent. The reply goes to the presenter's callback.
        initBaseOkHttpPOST().url(UrlStore.UserCenter.setIsRead)
                .addParams("messageId",messageId)
                .build().execute(callBack);
    }
}
