/*
 * Fetches the hot search terms with a POST built by the base model. It sends searchType "1" to the
 * queryAppSearchTerms address and hands the response to the presenter's callback.
 */
package com.example.linli.MVP.activity.cos.search;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class SearchModel extends BaseModel implements SearchContract.Model {
    public SearchModel(String className) {
        super(className);
    }

    @Override
    public void setQueryAppSearchTerms(BasePresenter<SearchContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryAppSearchTerms)
                .addParams("searchType", "1")
                .build()
                .execute(callBack);
    }
}
