/*
 * Fetches one page of category data through the smart cloud SDK's BusinessManager and delivers the
 * parsed bean to the attached view. The request is a map of the page index and a fixed page size
 * of 10. A null parse result is dropped and a failure is only logged, so in either case the view
 * gets no callback.
 */
package com.example.linli.MVP.activity.scm.device.popularCategory;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.jdScm.PopularCategoryListBean;
import com.jd.smartcloudmobilesdk.business.BusinessManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class PopularCategoryPresenter extends BasePresenter<PopularCategoryContract.View> implements PopularCategoryContract.Presenter{
    /**
     * Implicitly calls BasePresenter's no-argument constructor; the other constructor passes its
     * progress flag on to the base class.
     */
    public PopularCategoryPresenter(String className) {
    }

    public PopularCategoryPresenter(String className, boolean isShowProgress) {
        super(isShowProgress);
    }

    @Override
    public void getPopularCategoryList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",10);
        BusinessManager.getPopularCategoryList(map, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // parseToT converts the raw JSON into PopularCategoryListBean before the null
                // check below.
                PopularCategoryListBean popularCategoryListBean = PopularCategoryListBean.parseToT(json,PopularCategoryListBean.class);
                if (popularCategoryListBean != null) {
                    getView().setPopularCategoryListBean(popularCategoryListBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d(msg);
            }
        });
    }
}
