/*
 * Passes list queries to ShopItemModel and turns the string reply into a JdChannelItemResponse for
 * the view. A reply that fails to parse is dropped, and one whose state flag is false shows its
 * message instead of updating the list.
 */
package com.example.linli.MVP.fragment.shopItem;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

import okhttp3.Call;

public class ShopItemPresenter extends BasePresenter<ShopItemContract.View> implements ShopItemContract.Presenter {


    private ShopItemContract.Model mModel;

    public ShopItemPresenter(String className) {
        mModel = new ShopItemModel(className);
    }

    /**
     * Same as the one-argument form, but also passes needSwipeBack to BasePresenter.
     */
    public ShopItemPresenter(String className, boolean needSwipeBack) {
        super(needSwipeBack);
        mModel = new ShopItemModel(className);
    }

    @Override
    public void queryChannel(String channel, String sortBy, String sort, int pageNum) {
        mModel.queryChannel(channel, sortBy, sort, pageNum, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The base handling runs first; if parseToT returns null, the method returns
                // without touching the view.
                super.onResponse(response, id);
                JdChannelItemResponse data =
                        BaseResult.parseToT(response, JdChannelItemResponse.class);
                if (data == null) return;

                //正确 通过 提示页面
                if (data.isState()) {
                    getView().setChannelList(data);
                } else {
                    getView().showMsg(data.getMsg());
                }
            }
        });
    }

}
