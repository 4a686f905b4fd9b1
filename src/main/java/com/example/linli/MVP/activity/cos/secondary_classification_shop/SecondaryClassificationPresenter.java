/*
 * Runs the screen's four requests through the model and turns each reply into a call on the view.
 * Each success callback first runs the base onResponse and hides the progress bar. It then parses
 * the body with BaseResult.parseToT and returns silently if that gives null. After that it either
 * passes on the payload or, when the state flag is false, shows the server's msg. Error callbacks
 * rely on the base onError; only addToCart also hides the progress bar there.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopsBean;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreListResponse;

import java.util.Map;

import okhttp3.Call;

public class SecondaryClassificationPresenter extends BasePresenter<SecondaryClassificationContract.View>
        implements SecondaryClassificationContract.Presenter {

    /**
     * Created in the constructor from the given base URL and used for every request.
     */
    private SecondaryClassificationContract.Model mModel;

    public SecondaryClassificationPresenter(String baseUrl) {
        mModel = new SecondaryClassificationModel(baseUrl);
    }

    @Override
    public void findItems(Map<String, String> params) {
        mModel.findItems(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base handling runs here; the progress bar is not hidden on this path,
                // whereas addToCart hides it.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hiding the bar before parsing means it also goes away when parsing returns null
                // and nothing else is shown.
                getView().hideProgressBar();
                ShopsBean bean = BaseResult.parseToT(response, ShopsBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                // The whole bean goes to the view, not just its data, which is unlike the other
                // methods.
                getView().showShopsItem(bean);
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
                ShopDetailsBean bean = BaseResult.parseToT(response, ShopDetailsBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    // A failed spec lookup shows its message through a toast directly instead of
                    // through the view's showMsg.
                    ToastUtils.showShort(bean.getMsg());
                } else {
                    getView().showItemDetail(bean.getData());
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
                // The reply is parsed into a plain BaseResult because only the state flag and msg
                // are read.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null)
                    return;
                // On success the view shows a fixed text meaning the item was added to the cart;
                // on failure it shows the server's message.
                if (result.isState())
                    getView().showMsg("添加购物车成功");
                else
                    getView().showMsg(result.getMsg());


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The progress bar is also hidden on a network error, so it does not stay visible
                // after a failed add.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void queryShopInfo(String keyWord) {
        mModel.queryShopInfo(keyWord, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosStoreListResponse result = BaseResult.parseToT(response, CosStoreListResponse.class);
                if (result == null)
                    return;
                // On success the list from getData goes to the view as it is, with no check for
                // null or empty.
                if (result.isState())
                    getView().showCosStoreList(result.getData());
                else
                    getView().showMsg(result.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


}
