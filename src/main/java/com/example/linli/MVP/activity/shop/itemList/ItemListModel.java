/*
 * Sends the goods query as a POST built by BaseModel, with keyword, sortBy, sort and the page
 * number as form parameters and a fixed page size of 10. The server's answer goes to the
 * presenter's callback.
 */
package com.example.linli.MVP.activity.shop.itemList;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class ItemListModel extends BaseModel implements ItemListContract.Model {

    public ItemListModel(String className) {
        super(className);
    }

    @Override
    public void queryGoods(String keyword, String sortBy, String sort, int pageNum, BasePresenter<ItemListContract.View>.MyStringCallBack callBack){
        // pageNum is turned into text by string concatenation, since addParams takes only strings.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryGoods)
                .addParams("keyword", keyword)
                .addParams("sortBy", sortBy)
                .addParams("sort", sort)
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "10")
                .build()
                .execute(callBack);
    }
}
