/*
 * Runs the local-life screen's requests through LocalLiveModel and delivers the parsed results to
 * the attached view. Each callback first lets the base callback handle the raw response and hides
 * the progress bar. It then parses the body with BaseResult.parseToT and stops silently when that
 * yields null. The shop search also drops stale answers, using a counter shared by all its calls.
 * The category request shows the server message as a toast when its state flag is false.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopIconListBean;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.okhttp3.entity.bean.cos.ShopCategoryBean;

import okhttp3.Call;

public class LocalLivePresenter extends BasePresenter<LocalLiveContract.View> implements LocalLiveContract.Presenter{
    private LocalLiveModel mModel;
    /**
     * Number of shop searches started so far; only the callback whose captured value still equals
     * it may update the view.
     */
    private int queryCount;

    public LocalLivePresenter(String className) {
        mModel = new LocalLiveModel(className);
    }

    /**
     * 获取店铺本地生活数据
     */
    @Override
    public void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize) {
        // Answers of an earlier query that arrive after a newer one started are dropped.
        final int query = ++queryCount;
        mModel.setQueryShopLocalLifeData(location, categoryId, condition, type, pageNum, pageSize, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before the staleness check, so an outdated answer
                // still ends the loading indicator.
                getView().hideProgressBar();
                // Example: two searches raise the counter to 2; the first one's callback holds 1,
                // so it returns here, while the second one's, holding 2, goes on.
                if (query != queryCount) return;
                QueryShopListBean queryShopListBean = BaseResult.parseToT(response, QueryShopListBean.class);
                if (queryShopListBean == null) {
                    return;
                }
                getView().getQueryShopLocalLifeData(queryShopListBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base error handling runs here: the view is not told, and the progress
                // bar is not hidden.
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 获取店铺图标列表集合
     */
    @Override
    public void setQueryShopIconList() {
        mModel.setQueryShopIconList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopIconListBean queryShopIconListBean = BaseResult.parseToT(response, QueryShopIconListBean.class);
                if (queryShopIconListBean == null) {
                    return;
                }
                getView().getQueryShopIconList(queryShopIconListBean);
            }
        });
    }

    /**
     * 获取本地生活类目
     */
    @Override
    public void setGetCategory() {
        mModel.setGetCategory(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopCategoryBean shopCategoryBean = BaseResult.parseToT(response, ShopCategoryBean.class);
                if (shopCategoryBean == null) {
                    return;
                }
                if (!shopCategoryBean.isState()) {
                    ToastUtils.showShort(shopCategoryBean.getMsg());
                } else {
                    getView().getGetCategory(shopCategoryBean);
                }
            }
        });
    }
}
