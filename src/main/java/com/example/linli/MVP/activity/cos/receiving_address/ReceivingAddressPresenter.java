/*
 * Connects the address screen to the model. getUserAddress parses the fetched list and gives it to
 * the view, or shows the server's message when the state is false. updateUserAddress shows a
 * progress bar, sends the update, shows the reply's message, and posts EventAddressRefresh on
 * success. The activity answers that event by calling getUserAddress, so a successful update is
 * always followed by a reload.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.eventbus.EventAddressRefresh;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressContract.View> implements ReceivingAddressContract.Presenter {
    private ReceivingAddressContract.Model mModel;
    private String address = "";

    public ReceivingAddressPresenter(String url) {
        super(false);
        // The model is built with the same string the activity passed in, its ClassName.
        mModel = new ReceivingAddressModel(url);
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A reply that cannot be parsed is dropped silently, and the view keeps its
                // current list.
                UserAddressResponse addressResponse = UserAddressResponse.parseToT(response, UserAddressResponse.class);
                if (addressResponse == null) {
                    return;
                }
                // A false state leaves the list unchanged and shows the server's message instead.
                if (addressResponse.isState()) {
                    getView().setUserAddress(addressResponse.getData());
                } else {
                    getView().showMsg(addressResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void updateUserAddress(SaveAddressRequest request) {
        // The progress bar appears before the request starts and is hidden in onResponse.
        getView().showProgressBar();
        mModel.updateUserAddress(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hiding the bar before parsing means it also goes away when the reply cannot be
                // parsed.
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // The message is shown whether or not the update succeeded.
                getView().showMsg(baseResult.getMsg());
                if (baseResult.isState()) {
                    // The list is refreshed by posting an event, not by calling getUserAddress
                    // directly. Every registered subscriber, this screen included, reloads.
                    EventBus.getDefault().post(new EventAddressRefresh());
                }
            }
        });
    }

}
