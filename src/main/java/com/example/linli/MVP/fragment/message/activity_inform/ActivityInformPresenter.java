/*
 * Runs the activity-notice requests through the model and forwards the results to the view. A
 * query reply is parsed into ActivityInformBean and passed on whole. A mark-as-read reply only
 * tells the view to hide progress and stop refreshing.
 */
package com.example.linli.MVP.fragment.message.activity_inform;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformBean;

import okhttp3.Call;

public class ActivityInformPresenter extends BasePresenter<ActivityInformContract.View> implements ActivityInformContract.Presenter{
    private ActivityInformContract.Model mModel;


    public ActivityInformPresenter(String ClassName) {
        // The model is created once here and reused for every request.
        mModel=new ActivityInformModel(ClassName);
    }


    @Override
    public void setQueryActivityNotice(String pageNum, String pageSize) {
        // Progress is hidden before the request is sent, not after the reply.
        getView().hideProgressBar();
        mModel.setQueryActivityNotice(pageNum, pageSize, new MyStringCallBack() {
            @Override
            public void onResponse(String json, int id) {
                // The base callback sees the reply first, then the body is parsed.
                super.onResponse(json, id);
                ActivityInformBean messages = BaseResult.parseToT(json, ActivityInformBean.class);
                // A reply that cannot be parsed stops here, so nothing reaches the view.
                if (messages == null) {
                    return;
                }

                getView().getQueryActivityNotice(messages);
            }
        });
    }

    @Override
    public void setIsRead(String messageId) {
        mModel.setIsRead(messageId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String json, int id) {
                // The reply body is not read. Any response only hides progress and ends the
                // refresh animation.
                getView().hideProgressBar();
                getView().onRefreshError();
            }
        });
    }
}
