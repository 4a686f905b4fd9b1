/*
 * Links the house selection screen's parts: the presenter loads houses and the view receives the
 * parsed result. The model declares nothing.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.JdHouseListBean;

public class SelectHomeContract {
    public interface View extends BaseView{
        void showJdHouseList(JdHouseListBean.ResultBean bean);
    }

    public interface Model {
    }

    public interface Presenter{
        void getHouseList();
    }
}
