/*
 * Groups the three interfaces of the project search: the presenter takes a condition, the model
 * sends it with a callback, and the view receives the resulting list.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_project;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.ProjectBean;

import java.util.List;

public class SelectProjectContract {
    public interface Model {
        void searchProject(String condition, BasePresenter.MyStringCallBack callBack);
    }

    public interface View extends BaseView {
        void showProject(List<ProjectBean.DataBean> dataBeans);
    }

    public interface Presenter {
        void searchProject(String condition);
    }
}
