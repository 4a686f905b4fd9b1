/*
 * Sends a POST with no parameters to the hot-words URL through BaseModel's builder and hands the
 * reply to the given callback.
 */
package com.example.linli.MVP.activity.shop.search;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class SearchModel extends BaseModel implements SearchContract.Model {

    public SearchModel(String className) {
        super(className);
    }

    @Override
    public void hotWords(BasePresenter<SearchContract.View>.MyStringCallBack callBack){
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.hotWords)
                .build()
                .execute(callBack);
    }
}
