/*
 * Asks SwitchHouseModel for the room list and hands a parsed UserHomeBean to the view's
 * showRoomList.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

import okhttp3.Call;

public class SwitchHousePresent extends BasePresenter<SwitchHouseContract.View> implements SwitchHouseContract.Presenter {

    private SwitchHouseContract.Model model;

    public SwitchHousePresent(String className) {
        // The model is built with the class name that the activity passes in.
        model = new SwitchHouseModel(className);
    }


    @Override
    public void queryRoomList(String type) {
        model.queryRoomList(type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The parse result is passed on only when non-null, since showRoomList reads
                // getData() from it.
                UserHomeBean userHomeBean = BaseResult.parseToT(response, UserHomeBean.class);
                // The progress bar is hidden whatever the parse returned, including the null case,
                // in which nothing is shown.
                getView().hideProgressBar();
                if (userHomeBean != null) {
                    getView().showRoomList(userHomeBean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Request failures go to the base callback only, and showRoomList is not called.
                super.onError(call, e, id);
            }
        });
    }
}
