/*
 * Declares the three roles of the channel item list: the view receives a parsed page of items, and
 * the presenter's query goes to a model that also takes the reply callback.
 */
package com.example.linli.MVP.fragment.shopItem;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ShopItemContract {

    public interface View extends BaseView {

        void setChannelList(JdChannelItemResponse data);
    }

    public interface Model {

        void queryChannel(String channel, String sortBy, String sort, int pageNum, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface Presenter {

        void queryChannel(String channel, String sortBy, String sort, int pageNum);
    }
}
