/*
 * Connects the settings screen to SettingModel: queryUserSetting turns the server reply into a
 * single int for the view, and updateUserSetting sends a new value without reporting the result
 * back to the view.
 */
package com.example.linli.MVP.activity.my.setting;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.UserSettingResponse;

import okhttp3.Call;

public class SettingPresenter extends BasePresenter<SettingContract.View>implements SettingContract.Presenter,BasePresenter.DDStringCallBack{
    private SettingContract.Model mModel;
    public SettingPresenter(String ClassName){
        super(false);
        mModel = new SettingModel(ClassName);
    }

    @Override
    public void queryUserSetting() {
        // Each case handled here ends in setUserSetting, with 0 for an unparseable reply, a failed
        // state or a network error, so the view receives a value and attaches its switch listener.
        mModel.queryUserSetting(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                UserSettingResponse userSettingResponse = BaseResult.parseToT(response, UserSettingResponse.class);
                if (userSettingResponse == null) {
                    getView().setUserSetting(0);
                    return;
                }
                if (userSettingResponse.isState()){
                    // The int passed on is the server's setmembersound value, which the view
                    // treats as on only when it is 1.
                    getView().setUserSetting(userSettingResponse.getData().getSetmembersound());
                }else {
                    getView().setUserSetting(0);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().setUserSetting(0);
            }
        });
    }

    @Override
    public void updateUserSetting(String type) {
        // The reply goes only to the base callback; the view is not told whether the change was
        // saved.
        mModel.updateUserSetting(type, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
