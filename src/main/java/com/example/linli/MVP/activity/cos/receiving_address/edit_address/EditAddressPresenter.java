/*
 * Drives the edit-address screen. Each public method hands a request to EditAddressModel with an
 * anonymous MyStringCallBack. That callback parses the reply into a BaseResult, shows its message,
 * and calls operationTrue only when the state flag is set. Insert and update show the view's
 * progress bar before sending and hide it as soon as any response arrives; delete shows none. The
 * error path only defers to the base callback.
 */
package com.example.linli.MVP.activity.cos.receiving_address.edit_address;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.requestBody.SaveAddressRequest;

import okhttp3.Call;

public class EditAddressPresenter extends BasePresenter<EditAddressContract.View>implements EditAddressContract.Presenter {
    private EditAddressContract.Model mModel;

    /**
     * The model is built once here and reused for every request, with the same class name that was
     * passed in.
     */
    public EditAddressPresenter(String ClassName){
        super(false);
        mModel = new EditAddressModel(ClassName);
    }

    @Override
    public void insertUserAddress(SaveAddressRequest request) {
        getView().showProgressBar();
        mModel.insertUserAddress(request, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The base handler runs first. The progress bar is hidden before parsing, so a
                // reply that fails to parse still clears it.
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult<Object> mObject = BaseResult.parseToT(response,BaseResult.class);
                // When parseToT yields null, handling ends with no message and no operationTrue.
                if (mObject == null) {
                    return;
                }
                // The message is shown for success and failure alike; only the success path goes
                // on to operationTrue.
                getView().showMsg(mObject.getMsg());
                if (mObject.isState()) {
                    getView().operationTrue();
                }
            }
        });
    }

    @Override
    public void updateUserAddress(SaveAddressRequest request) {
        getView().showProgressBar();
        mModel.updateUserAddress(request, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult<Object> mObject = BaseResult.parseToT(response,BaseResult.class);
                if (mObject == null) {
                    return;
                }
                getView().showMsg(mObject.getMsg());
                if (mObject.isState()) {
                    getView().operationTrue();
                }
            }
        });
    }

    @Override
    public void deleteUserAddress(String ids) {
        // Delete shows no progress bar, so this callback has no hide step.
        mModel.deleteUserAddress(ids, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult<Object> mObject = BaseResult.parseToT(response,BaseResult.class);
                if (mObject == null) {
                    return;
                }
                getView().showMsg(mObject.getMsg());
                if (mObject.isState()) {
                    getView().operationTrue();
                }
            }
        });
    }
}
