/*
 * Connects the refund list view and model: each queryOrderData call forwards the page index and
 * order type to the model with a fresh callback. On a response the callback hides the progress bar
 * and parses the body into OrderRefundListBean. It then either hands the result to the view or
 * shows the server's message.
 */
package com.example.linli.MVP.activity.cos.order_refundlist;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;

import okhttp3.Call;

public class OrderRefundListPresenter extends BasePresenter<OrderRefundListContract.View>
        implements OrderRefundListContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Created once in the constructor, with the class name the activity passes in.
     */
    private OrderRefundListContract.Model mModel;

    public OrderRefundListPresenter( String ClassName ){
        mModel = new OrderRefundListModel( ClassName);
    }

    @Override
    public void queryOrderData(int pageIndex, String orderType) {
        mModel.queryOrderData(pageIndex,orderType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                OrderRefundListBean orderListResponse =
                        BaseResult.parseToT(response, OrderRefundListBean.class);

                // A response that cannot be parsed ends here with no view update.
                if (orderListResponse == null)
                    return;

                // The state flag in the body decides between showing the list and showing the
                // message.
                if (orderListResponse.isState()) {
                    getView().setOrderList(orderListResponse);
                } else {
                    getView().showMsg(orderListResponse.getMsg());
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left to the base callback's handling.
                super.onError(call, e, id);
            }
        });
    }
}
