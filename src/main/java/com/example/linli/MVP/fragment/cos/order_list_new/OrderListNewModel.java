/*
 * Builds the order-list screen's requests (list page, cancel, confirm, user relation, buy again),
 * each as a POST starting from initBaseOkHttpCosPOST, and hands every response to the presenter's
 * callback. Callers pass only plain values; the parameter names the server receives are set here.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;

public class OrderListNewModel extends BaseModel implements OrderListNewContract.Model {
    public OrderListNewModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryOrderData(int pageIndex, String orderState, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        // The page number is sent as a string and the page size is fixed at three, so page 2 asks
        // for the next three orders.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("pageNum", pageIndex + "")//第几页
                .addParams("pageSize", "3")//每页条数
                .addParams("orderState", orderState)
                .build().execute(callBack);

    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build().execute(callBack);

    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build().execute(callBack);

    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        // Needs a logged-in user object, since its user id and phone are read without a null
        // check.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().
                url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "LLJ")
                .addParams("shopId", shopId)
                .build().execute(callBack);
    }

    @Override
    public void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        // The order number passed here comes from the first shop entry of the tapped row.
        initBaseOkHttpCosPOST().
                url(UrlStore.Cos.againBuy)
                .addParams("orderNo", orderNo)
                .build().execute(callBack);
    }
}
