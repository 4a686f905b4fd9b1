/*
 * Declares the three roles of the channel screen. The view shows a page of channel items, the
 * presenter starts a query, and the model sends it with a BasePresenter callback that receives the
 * raw response.
 */
package com.example.linli.MVP.activity.shop.channel;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ChannelContract {
    public interface Model {
        void queryChannel(String channel, String sortBy, String sort, int pageNum, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryChannel(String channel, String sortBy, String sort, int pageNum);
    }

    public interface View extends BaseView{
        void setChannelList(JdChannelItemResponse item);
    }

}
