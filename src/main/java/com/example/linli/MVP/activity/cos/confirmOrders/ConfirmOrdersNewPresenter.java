/*
 * Drives the order-confirmation view. Each public method asks the model for one request and passes
 * a MyStringCallBack that parses the JSON reply and pushes the result to the view. Every success
 * path first hides the progress bar. It then either fills the view (address, amount, or order
 * price and id) or shows the server's msg when the state flag is false. A reply that parses to
 * null ends the callback without telling the view anything. The view is fetched through getView()
 * when each reply arrives, not when the request is made.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.CountOrderAmountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.SubmitOrderResponse;

import java.util.List;

import okhttp3.Call;

public class ConfirmOrdersNewPresenter extends BasePresenter<ConfirmOrdersNewContract.View> implements ConfirmOrdersNewContract.Presenter {
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    ConfirmOrdersNewContract.Model mModel;

    public ConfirmOrdersNewPresenter(String authorization) {
        // The model is built with the same authorization string the presenter receives.
        mModel = new ConfirmOrdersNewModel(authorization);
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors go only to the base callback's handling, and this override does nothing
                // to the view.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse addressResponse =
                        UserAddressResponse.parseToT(response, UserAddressResponse.class);
                // A null parse result stops here, with no message to the view.
                if (addressResponse == null) {
                    return;
                }
                if (addressResponse.isState()) {
                    List<UserAddressResponse.DataBean> data = addressResponse.getData();
                    // A missing or empty list leaves whatever address the view already shows.
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    // the last address marked as default wins, otherwise the first one
                    UserAddressResponse.DataBean bean = null;
                    // For defaultAddress values 0, 1, 1 the loop ends with index 2 chosen, and for
                    // 0, 0 it finds nothing, so index 0 is used below.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getDefaultAddress() == 1) {
                            bean = data.get(i);
                        }
                    }
                    if (bean == null) {
                        bean = data.get(0);
                    }
                    getView().setUserAddress(bean);

                } else {
                    // When state is false, the server's msg is shown instead of an address.
                    getView().showMsg(addressResponse.getMsg());
                }

            }
        });
    }

    @Override
    public void countOrderAmount(String items, String userAreaId) {
        mModel.countOrderAmount(items, userAreaId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CountOrderAmountResponse countResponse =
                        BaseResult.parseToT(response, CountOrderAmountResponse.class);
                if (countResponse == null) {
                    return;
                }
                getView().setOrderAmount(countResponse);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void cartSubmitOrder(String cartIds, String userAreaId, String items, String leaveMessage) {
        // cartIds, items, userAreaId and leaveMessage are handed to the model unchanged.
        mModel.cartSubmitOrder(cartIds, userAreaId, items, leaveMessage, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse responseT = SubmitOrderResponse.parseToT(response, SubmitOrderResponse.class);
                if (responseT == null) {
                    return;
                }
                if (responseT.isState()) {
                    SubmitOrderResponse.DataBean dataBean = responseT.getData();
                    // The created order's pay price and main id are passed to the view together.
                    getView().setOrderId(dataBean.getPayPrice(),dataBean.getMainId());
                } else {
                    getView().showMsg(responseT.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }

    @Override
    public void addOrder(String items, String userAreaId, String leaveMessage) {
        // The reply is handled the same way as in cartSubmitOrder: both endpoints answer with
        // SubmitOrderResponse and end in setOrderId or showMsg.
        mModel.addOrder(items,userAreaId,leaveMessage, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse responseT = SubmitOrderResponse.parseToT(response, SubmitOrderResponse.class);
                if (responseT == null) {
                    return;
                }
                if (responseT.isState()) {
                    SubmitOrderResponse.DataBean dataBean = responseT.getData();
                    getView().setOrderId(dataBean.getPayPrice(),dataBean.getMainId());
                } else {
                    getView().showMsg(responseT.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }
}
