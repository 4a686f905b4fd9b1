/*
 * Requests hot words through its own SearchModel and gives the parsed list to the view, or shows
 * the server's message when the state is false. Replies have no sequence check, unlike
 * ItemListPresenter, because SearchActivity sends this request only from initEvents.
 */
package com.example.linli.MVP.activity.shop.search;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdHotWordsResponse;

import okhttp3.Call;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter, BasePresenter.DDStringCallBack {
    private SearchContract.Model mModel;

    public SearchPresenter(String className){
        mModel = new SearchModel(className);
    }

    @Override
    public void hotWords(){
        mModel.hotWords(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                // The base handling runs before parsing, whatever the reply holds.
                super.onResponse(response, id);
                //解析获取响应数据
                JdHotWordsResponse baseResult = BaseResult.parseToT(response, JdHotWordsResponse.class);
                // A reply that cannot be parsed is dropped without telling the view.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    // The list may be null or empty; setJdHotWords then keeps the current labels.
                    getView().setJdHotWords(baseResult.getData());
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }
}
