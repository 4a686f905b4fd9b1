/*
 * Builds its own ItemListModel and gives it a fresh callback for each query. The callback parses
 * the reply with BaseResult.parseToT.
 */
package com.example.linli.MVP.activity.shop.itemList;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

import okhttp3.Call;

/**
 * Sends the goods query and passes the parsed page to the view, or the server's message if the
 * state is false. Answers to a query that a newer one has superseded are dropped.
 */
public class ItemListPresenter extends BasePresenter<ItemListContract.View> implements ItemListContract.Presenter, BasePresenter.DDStringCallBack {
    private ItemListContract.Model mModel;
    /**
     * Number of queries sent so far; each callback compares its own number against it.
     */
    private int queryCount;

    public ItemListPresenter(String className){
        mModel = new ItemListModel(className);
    }
    /**
     * Passes the flag to the BasePresenter constructor; ItemListActivity uses the one-argument
     * form.
     */
    public ItemListPresenter(String className, boolean b) {
        super(b);
        mModel = new ItemListModel(className);
    }

    @Override
    public void queryGoods(String keyword, String sortBy, String sort, int pageNum){
        // If a load-more query 2 is still pending when a sort tap sends query 3, the reply to 2
        // sees 2 != 3 and is ignored, so an old page is not added to the re-sorted list.
        final int query = ++queryCount;
        mModel.queryGoods(keyword, sortBy, sort, pageNum, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The check comes after super.onResponse, so the base handling still runs for
                // stale replies.
                if (query != queryCount) return;
                //解析获取响应数据
                JdChannelItemResponse baseResult = BaseResult.parseToT(response, JdChannelItemResponse.class);
                // A reply that cannot be parsed is dropped without telling the view.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    getView().setChannelList(baseResult);
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }
}
