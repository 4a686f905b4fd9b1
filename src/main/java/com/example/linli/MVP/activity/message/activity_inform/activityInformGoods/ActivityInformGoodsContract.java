/*
 * Declares the paged active-commodities query at each layer: the model sends it with a callback,
 * the presenter starts it, and the view receives the parsed bean. Page number, page size and type
 * id all pass as strings.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformGoodsBean;

public class ActivityInformGoodsContract {

   interface Model{
        void setQueryActiveCommodities(String pageNum,String pageSize,String activityTypeId,BasePresenter.MyStringCallBack myStringCallBack);
   }

    interface Presenter{
        void setQueryActiveCommodities(String pageNum,String pageSize,String activityTypeId);
    }

    interface View extends BaseView{
        void getQueryActiveCommodities(ActivityInformGoodsBean bean);
    }
}
