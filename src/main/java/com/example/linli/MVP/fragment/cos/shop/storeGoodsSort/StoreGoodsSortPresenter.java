/*
 * Presenter for the store goods screen. Each public method asks StoreGoodsSortModel to send one
 * request, then handles the reply in a callback. The callback parses the JSON with
 * BaseResult.parseToT and passes either the data or the server's message to the view. If parsing
 * yields null, the callback stops and tells the view nothing. findItems keeps a counter so that
 * only the reply to the newest goods query reaches the view; the other requests have no such
 * check.
 */
package com.example.linli.MVP.fragment.cos.shop.storeGoodsSort;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosMainItemsGroupResponse;

import java.util.Map;

import okhttp3.Call;

public class StoreGoodsSortPresenter extends BasePresenter<StoreGoodsSortContract.View> implements StoreGoodsSortContract.Presenter, BasePresenter.DDStringCallBack {

    private StoreGoodsSortContract.Model mModel;
    /**
     * Counts the calls to findItems. Each call captures its own number, and a reply whose number
     * is no longer the latest is dropped. Example: two filter taps send queries 1 and 2. If the
     * reply to query 1 arrives after query 2 was sent, 1 != 2, so that reply is ignored.
     */
    private int queryCount;

    public StoreGoodsSortPresenter(String className) {
        super(false);
        mModel = new StoreGoodsSortModel(className);

    }

    @Override
    public void findItemsGroup(String shopId) {

        mModel.findItemsGroup(shopId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // When parseToT yields null, the method returns without showing anything.
                CosMainItemsGroupResponse mainItemsGroup = BaseResult.parseToT(response, CosMainItemsGroupResponse.class);

                if (mainItemsGroup == null) {
                    return;
                }

                // If the state flag is false, the server's message is shown in place of the
                // groups.
                if (!mainItemsGroup.isState()) {
                    getView().showErrorMsg(mainItemsGroup.getMsg());
                } else {
                    getView().initShopsGroups(mainItemsGroup.getData());
                }
            }
        });
    }

    @Override
    public void findItems(Map<String, String> parms) {
        // The bar shown here is hidden again in onResponse. Answers to a query that a newer one
        // has superseded are dropped.
        getView().showProgressBar();
        final int query = ++queryCount;
        mModel.findItems(parms, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);


                // The bar is hidden before the staleness check, so any reply, stale or not, hides
                // it.
                getView().hideProgressBar();
                if (query != queryCount) return;
                ShopsBean bean = BaseResult.parseToT(response, ShopsBean.class);

                //判断数据正确性
                if (bean == null) {
                    return;
                }

                //判断业务正确性
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                } else {
                    // The view gets the whole bean, not just its data.
                    getView().showShopsItem(bean);
                }

            }
        });
    }

    @Override
    public void findSpecInfoByItemId(String itemId) {

        mModel.findSpecInfoByItemId(itemId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();

                ShopDetailsBean shopDetailsBean = BaseResult.parseToT(response, ShopDetailsBean.class);

                if (shopDetailsBean == null) {
                    return;
                }

                if (!shopDetailsBean.isState()) {
                    // A failure here goes straight to a toast rather than through the view.
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                } else {
                    getView().showItemDetail(shopDetailsBean.getData());
                }

            }
        });
    }

    @Override
    public void addToCart(AddOrderItemsBean bean) {

        mModel.addToCart(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }

                getView().hideProgressBar();
                if (result.isState()) {
                    // On success the view shows this fixed text. On failure it shows the server's
                    // message.
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This error handler also hides the progress bar.
                getView().hideProgressBar();
            }
        });
    }
}
