/*
 * Loads the hot search terms for the view. The constructor creates the model that sends the
 * request, and the callback turns the reply into a SearchHotBean.
 */
package com.example.linli.MVP.activity.cos.search;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.SearchHotBean;

import okhttp3.Call;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter, BasePresenter.DDStringCallBack {

    private SearchContract.Model mModel;

    public SearchPresenter(String className) {
        mModel = new SearchModel(className);
    }

    @Override
    public void getQueryAppSearchTerms() {
        mModel.setQueryAppSearchTerms(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // cannot be parsed.
                getView().hideProgressBar();
                SearchHotBean bean = BaseResult.parseToT(response, SearchHotBean.class);
                // A null parse result is ignored. A bean whose state is false shows its message
                // instead of the terms.
                if (bean != null) {
                    if (bean.isState()) {
                        getView().setQueryAppSearchTerms(bean);
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback's handling; the view is not told here.
                super.onError(call, e, id);
            }
        });
    }
}
