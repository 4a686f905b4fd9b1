/*
 * Connects the member screen to MemberMessageModel. Each request passes a callback that hides the
 * progress bar, parses the response into a BaseResult and hands it to the view. A response that
 * cannot be parsed produces a failure toast instead, so the view's result methods only ever
 * receive parsed results. Transport errors go to the base callback's onError.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;

import okhttp3.Call;

public class MemberMessagePresent extends BasePresenter<MemberMessageContract.View> implements MemberMessageContract.Presenter{

    private MemberMessageContract.Model model;

    public MemberMessagePresent(String actionsClass) {
        super();
        // The model is created once per presenter, with the class name the caller supplies; the
        // activity passes its ClassName.
        model = new MemberMessageModel(actionsClass);
    }

    @Override
    public void updateRelationShip(int relationShip,String id) {
        model.updateRelationShip(relationShip, id, new MyStringCallBack() {
            @Override
            public void onResponse(String response,int id) {
                super.onResponse(response,id);
                getView().hideProgressBar();
                // Only a null parse counts as failure here; results the server marks as failed
                // still reach the view, which checks isState.
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    ToastUtils.showShort("修改失败");
                } else {
                    getView().updateRelationResult(baseResult);
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                super.onError(call, e,id);
            }
        });
    }

    @Override
    public void deleteMember(String id) {
        model.deleteMember(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response,int id) {
                super.onResponse(response,id);
                getView().hideProgressBar();
                // Same handling as the update callback, with the delete failure toast and
                // deleteMemberResult.
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    ToastUtils.showShort("删除失败");
                } else {
                    getView().deleteMemberResult(baseResult);
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                super.onError(call, e,id);
            }
        });
    }
}
