/*
 * Starts the active-commodities query through the model and routes the outcome to the view. A
 * response is parsed into ActivityInformGoodsBean and passed on. An error goes to onRefreshError,
 * where the activity rolls back a failed load-more page.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformGoodsBean;

import okhttp3.Call;

public class ActivityInformGoodsPresenter extends BasePresenter<ActivityInformGoodsContract.View> implements ActivityInformGoodsContract.Presenter{

    private ActivityInformGoodsContract.Model mModel;

    public ActivityInformGoodsPresenter(String ClassName) {
        mModel = new ActivityInformGoodsModel(ClassName);
    }

    @Override
    public void setQueryActiveCommodities(String pageNum, String pageSize, String activityTypeId) {
        mModel.setQueryActiveCommodities(pageNum, pageSize, activityTypeId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Progress is hidden before parsing, so it is hidden even when the response does
                // not parse.
                getView().hideProgressBar();
                ActivityInformGoodsBean bean = BaseResult.parseToT(response,ActivityInformGoodsBean.class);
                // A response that parses to null stops here, and the view gets no list update.
                if(bean == null){return;}

                getView().getQueryActiveCommodities(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's error handling runs first; the view is then told so it can
                // stop the refresh and undo the page increment.
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }
}
