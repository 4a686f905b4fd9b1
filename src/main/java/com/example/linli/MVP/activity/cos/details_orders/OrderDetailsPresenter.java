/*
 * Sends the order-details requests through OrderDetailsModel and turns each response into view
 * calls. Every callback runs the base MyStringCallBack handling first, then parses the string with
 * parseToT. It returns quietly when parsing yields null, and otherwise branches on isState.
 * Lookups hide the progress bar and deliver the first order in the list. Cancel and confirm ask
 * the view to refresh on success. A failed state shows the server's message.
 */
package com.example.linli.MVP.activity.cos.details_orders;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

import java.util.List;

import okhttp3.Call;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View>
        implements OrderDetailsContract.Presenter {
    /**
     * Created once in the constructor and used for every request, so all of them share the same
     * tag.
     */
    private OrderDetailsModel mModel;

    /**
     * The tag is only passed on to the model, not kept here.
     */
    public OrderDetailsPresenter(String cancelTAG) {
        mModel = new OrderDetailsModel(cancelTAG);
    }

    @Override
    public void queryOrderData(String orderId) {
        mModel.queryOrderData(orderId, new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                // Adds nothing beyond the base class's error handling.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it is cleared even when the
                // response cannot be parsed and the method returns early.
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse baseResult =
                        BaseResult.parseToT(response, CosOrderListResponse.class);
                if(baseResult==null) return;
                // Only the first order is shown. For example, a response with state true and data
                // [] falls to the else branch and shows the server's msg.
                if(baseResult.isState() && baseResult.getData()!=null && !baseResult.getData().isEmpty()){
                    //返回一个数据
                    getView().setOrderInfoBean(baseResult.getData().get(0));
                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }

        });
    }

    @Override
    public void queryOrderDataByOrderNo(String  orderNo) {
        mModel.queryOrderDataByOrderNo(orderNo, new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse baseResult = BaseResult.
                        parseToT(response, CosOrderListResponse.class);
                if(baseResult==null) return;
                // Unlike queryOrderData, a successful state with empty or null data shows nothing
                // and sends no message.
                if(baseResult.isState() ){
                    //返回一个数据的
                    List<CosOrderListResponse.DataBean> data = baseResult.getData();
                    if(data!=null && !data.isEmpty()) getView().setOrderInfoBean(data.get(0));
                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }

        });
    }

    @Override
    public void cancelOrder(String orderNo, String memberAccount) {
        mModel.cancelOrder(orderNo, memberAccount, new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Parsed as a plain BaseResult because only the state flag and message are read.
                // The progress bar is not touched in this callback.
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if(baseResult==null) return;
                if(baseResult.isState() ){

                    // The view decides how to reload after a successful cancel.
                    getView().refreshOrderList();

                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /*
        使用订单
     */
    @Override
    public void confirmServiceOrder(String orderNo) {
        mModel.confirmServiceOrder(orderNo, new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if(baseResult==null) return;
                if(baseResult.isState() ){
                    // The success message is shown before the view is asked to refresh.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();

                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    /*
        客服
     */
    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                // A response that cannot be parsed is reported with a fixed message instead of the
                // server's msg.
                if(imAccountResponse==null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Only state true with non-null data reaches the view. A false state and a true
                // state with null data both fall through to the server message below.
                if(imAccountResponse.isState() ){
                    if(imAccountResponse.getData()!=null){
                        getView().setImAccountResponse(imAccountResponse);
                        return;
                    }
                }
                getView().showMsg(imAccountResponse.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
