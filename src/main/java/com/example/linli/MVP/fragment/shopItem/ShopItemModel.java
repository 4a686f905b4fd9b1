/*
 * Sends the channel query as a form POST with the chosen sort and page and a fixed page size of
 * 10, and hands the raw reply to the presenter's callback.
 */
package com.example.linli.MVP.fragment.shopItem;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.zhy.http.okhttp.request.RequestCall;

public class ShopItemModel extends BaseModel implements ShopItemContract.Model {


    public ShopItemModel(String name) {
        super(name);
    }

    @Override
    public void queryChannel(String channel, String sortBy, String sort, int pageNum, BasePresenter<ShopItemContract.View>.MyStringCallBack myStringCallBack) {

        RequestCall build = initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryChannel)
                .addParams("channel", channel)
                .addParams("sortBy", sortBy)
                .addParams("sort", sort)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", "10")
                .build();
        // execute runs the request asynchronously and reports through the callback instead of
        // returning a result.
        build.execute(myStringCallBack);
    }
}
