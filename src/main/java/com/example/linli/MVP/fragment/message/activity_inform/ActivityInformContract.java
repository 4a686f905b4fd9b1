/*
 * Declares the three roles of the activity-notice list screen. The model sends the paged notice
 * query and the mark-as-read request, and the presenter drives both calls. The view receives
 * either a parsed page or a signal to stop refreshing.
 */
package com.example.linli.MVP.fragment.message.activity_inform;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformBean;

public class ActivityInformContract {

    interface Model{
        void setQueryActivityNotice(String pageNum,String pageSize,BasePresenter.MyStringCallBack callBack); //通用查询活动消息
        void setIsRead(String messageId,BasePresenter.MyStringCallBack callBack); //设置消息为已读
    }

    interface View extends BaseView {
        void getQueryActivityNotice(ActivityInformBean messagesBeans);
        /**
         * Called to end the pull-to-refresh animation without delivering data.
         */
        void onRefreshError();
    }

    interface Presenter{
        void setQueryActivityNotice(String pageNum,String pageSize); //通用查询活动消息
        void setIsRead(String messageId); //设置消息为已读
    }

}
