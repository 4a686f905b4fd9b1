/*
 * Declares the goods-list roles: the View receives a parsed page, the Presenter starts a query,
 * and the Model sends it with the same four arguments plus the presenter's response callback.
 */
package com.example.linli.MVP.activity.shop.itemList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

public class ItemListContract {

    public interface View extends BaseView {
        void setChannelList(JdChannelItemResponse channelResponse);

    }
    public interface Model  {
        void queryGoods(String keyword, String sortBy, String sort, int pageNum, BasePresenter<ItemListContract.View>.MyStringCallBack callBack);

    }

    public interface Presenter {
        void queryGoods(String keyword, String sortBy, String sort, int pageNum);

    }
}
