/*
 * Forwards an authentication request to SelectTenantModel and turns the reply into a view action:
 * success calls getAuthorResult, and a failed state shows the server's message as a toast.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;

import java.util.Map;

import okhttp3.Call;

public class SelectTenantPresenter extends BasePresenter<SelectTenantContract.View> implements SelectTenantContract.Presenter {
    private SelectTenantContract.Model model;

    public SelectTenantPresenter(String className) {
        model = new SelectTenantModel(className);
    }

    @Override
    public void authentication(Map<String, String> params) {
        model.authentication(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // cannot be parsed.
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed ends here without any message to the user.
                if (baseResult == null) {
                    return;
                }
                if(baseResult.isState()){
                    getView().getAuthorResult();
                }else{
                    ToastUtils.showShort(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Request errors get only the base callback's handling.
                super.onError(call, e, id);
            }
        });
    }
}
