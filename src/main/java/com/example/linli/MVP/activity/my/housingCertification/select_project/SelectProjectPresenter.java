/*
 * Runs the project search for SelectProjectActivity. It hands the condition to the model, and when
 * the reply arrives it hides the progress bar and parses it into a ProjectBean. It then either
 * shows the server message as an error or passes the list to showProject.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_project;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.ProjectBean;

import okhttp3.Call;

public class SelectProjectPresenter extends BasePresenter<SelectProjectContract.View> implements SelectProjectContract.Presenter {
    /**
     * Built in the constructor from the same ClassName the activity supplies.
     */
    private SelectProjectContract.Model model;

    public SelectProjectPresenter(String ClassName) {
        model = new SelectProjectModel(ClassName);
    }

    @Override
    public void searchProject(String condition) {
        model.searchProject(condition, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so even an unparseable reply clears the bar.
                getView().hideProgressBar();
                ProjectBean bean = BaseResult.parseToT(response, ProjectBean.class);
                // A null bean leaves the current list as it is.
                if (bean == null) return;
                // Failure goes to showErrorMsg, while SelectHomePresenter uses showMsg for the
                // same case.
                if (!bean.isState())
                    getView().showErrorMsg(bean.getMsg());
                else
                    getView().showProject(bean.getData());
            }
        });
    }
}
