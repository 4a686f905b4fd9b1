/*
 * Links the device message view with its model. The presenter passes each query to the model with
 * a callback, parses the JSON reply into JdDeviceMsgTopBean, and then gives the view either the
 * server's error text or the data list.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.JdDeviceMsgTopBean;

import okhttp3.Call;

public class JdDeviceMsesagesPresenter extends BasePresenter<JdDeviceMsesagesContract.View> implements JdDeviceMsesagesContract.Presenter {

    private JdDeviceMsesagesContract.Model mModel;

    public JdDeviceMsesagesPresenter(String className) {
        mModel = new JdDeviceMsesagesModel(className);
    }


    @Override
    public void queryJdDeviceMsg(String feeIds, String types) {

        mModel.queryJdDeviceMsg(feeIds, types, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {

                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it is cleared even when parsing
                // fails and the method returns early.
                getView().hideProgressBar();
                final JdDeviceMsgTopBean bean = BaseResult.parseToT(response, JdDeviceMsgTopBean.class);

                // When parsing fails the user sees no message and the list keeps its previous
                // contents.
                if (bean == null)// json解析失败
                    return;
                if (!bean.isState()) {
                    // The string concatenation turns a null msg into the text "null" instead of
                    // throwing.
                    getView().showErrorMsg("" + bean.getMsg());
                } else {
                    getView().setJdDeviceMsg(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base callback's error handling runs; the view is not given an error or
                // data here.
                super.onError(call, e, id);

            }
        });

    }


}
