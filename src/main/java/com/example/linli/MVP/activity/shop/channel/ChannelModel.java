/*
 * Sends the channel query as a POST to UrlStore.JDLife.queryChannel, using the request builder
 * from BaseModel's initBaseOkHttpPOST.
 */
package com.example.linli.MVP.activity.shop.channel;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ChannelModel extends BaseModel implements ChannelContract.Model {

    public ChannelModel(String tag) {
        super(tag);
    }


    @Override
    public void queryChannel(String channel, String sortBy, String sort, int pageNum,
                             BasePresenter<ChannelContract.View>.MyStringCallBack callBack) {
        // Every value is sent as a string parameter. pageNum is turned into text, and pageSize is
        // fixed at 10, so page 2 asks for items 11 to 20. The raw response goes to the given
        // callback.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryChannel)
                .addParams("channel", channel)
                .addParams("sortBy", sortBy)
                .addParams("sort", sort)
                .addParams("pageNum", pageNum+"")
                .addParams("pageSize", "10")
                .build()
                .execute(callBack);
    }
}
