/*
 * Connects an order-list screen to its model. Each public method hands its arguments to the model
 * along with an anonymous MyStringCallBack. That callback parses the raw response string into the
 * expected result type and pushes the outcome to the view. Most handlers follow the same pattern:
 * hide the progress bar, stop silently if parsing gives null, then call a view setter when
 * isState() is true or show the server message otherwise. Success on cancel or confirm asks the
 * view to reload its list instead of changing it locally, and error callbacks leave everything to
 * the base class.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

import okhttp3.Call;

public class OrderListNewPresenter  extends BasePresenter<OrderListNewContract.View> implements OrderListNewContract.Presenter , BasePresenter.DDStringCallBack{

    /**
     * Created in the constructor from the class name; every request in this presenter goes through
     * it, so the presenter itself builds no HTTP calls.
     */
    private OrderListNewContract.Model mModel;

    public OrderListNewPresenter(String className) {
        mModel = new OrderListNewModel(className);
    }

    @Override
    public void queryOrderData(int pageNum, String orderType) {
        mModel.queryOrderData(pageNum, orderType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null result means the body could not be parsed into CosOrderListResponse, so
                // the view gets no data, though its progress bar has already been hidden above.
                CosOrderListResponse baseResult = BaseResult.parseToT(response, CosOrderListResponse.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    getView().setOrderList(baseResult);
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId, String cancelReason) {
        mModel.cancelOrder(orderId, cancelReason, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    // On success the list is fetched again from the server rather than removing
                    // the cancelled order locally, so the screen matches server state.
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void confirmServiceOrder(String orderId) {
        mModel.confirmServiceOrder(orderId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.isState()) {
                    // Confirming tells the user it succeeded before reloading the list, whereas
                    // cancelling reloads without a message.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse baseResult = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                if (baseResult == null) {
                    // Unlike the other handlers, a failed parse here is reported to the user, as a
                    // message that the shop has no customer service set up.
                    getView().showMsg("该店铺未设置客服");
                    return;
                }

                // A true state alone is not enough here: the account data must also be present
                // before the view receives it, otherwise the server message is shown.
                if (baseResult.isState() && baseResult.getData()!=null) {
                    getView().setImAccountResponse(baseResult);
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getAgainBuy(String orderId) {
        mModel.getAgainBuy(orderId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // This handler does not hide the progress bar and has no onError override, and it
                // reports both parse failures and server refusals through showErrorMsg rather than
                // showMsg.
                BaseResult baseResult  = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult==null){
                    getView().showErrorMsg("数据解析为空");
                    return;
                }

                if (baseResult.isState()){
                    getView().setAgainBuy();
                }else {
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }
        });
    }

}
