/*
 * Defines the three interfaces of the home screen's MVP split. The Presenter takes requests from
 * the view with no callback argument. The Model runs each query and reports back through a
 * MyStringCallBack owned by a BasePresenter. The View receives the results: the house list, the
 * selected house, visitor messages, property phone numbers or the no-house state.
 */
package com.example.linli.MVP.fragment.mainHome;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.CallPropertyResultBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.JdWyMessageResponse;

import java.util.List;

public class MainHomeContract {

    /**
     * Each query reports through the given presenter callback rather than returning a value.
     */
    public interface Model {
        //查询动态配置
        void dynamicConfig(String type, String menuId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        //查询业主绑定房间信息View
        void findHome(BasePresenter<View>.MyStringCallBack myStringCallBack);

        //查询指定物业电话View
        void queryHousePhone(String propertyId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        //查询业主[来访]信息列表View
        void queryjdAppUserMessage(BasePresenter<View>.MyStringCallBack myStringCallBack);

        //查询当前用户是否是被授权的来访人员
        void checkVisiter(BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    /**
     * Callbacks the presenter invokes with parsed results.
     */
    public interface View extends BaseView {
        //我的钥匙共享界面
        void startMyKeyShare();
        //现在用户没有绑定房间，设置默认布局
        void userHouseInfoEmpty();

        //设置房间列表
        void setHomeList(List<UserHomeBean.DataBean> homeList);
        //设置选中的房间信息
        void setHomeBean(UserHomeBean.DataBean dataBean_b);

        //物业来访消息
        void showJdWyMessageResponse(List<JdWyMessageResponse.DataBean> data);

        //查询指定物业电话View
        void showCallPropertyResult(CallPropertyResultBean.DataBean callPropertyResultBean);
    }

    public interface Presenter {
        /**
         * type and menuId are passed on to the Model; the fragment sends types "1", "2" and "3",
         * each with an empty menuId.
         */
        void dynamicConfig(String type, String menuId);

        void findHome();

        void queryHousePhone(String propertyId);

        void queryjdAppUserMessage();

        //查询当前用户是否是被授权的来访人员
        void checkVisiter();


    }
}
