/*
 * Declares the three MVP roles of the payment screen. View holds the callbacks the activity
 * implements to start each payment flow or report a result, and Presenter holds the requests the
 * activity makes. Model is the network layer that runs the same requests and reports responses
 * through the presenter's MyStringCallBack.
 */
package com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.cos.AppUnifiedorderResponse;

import java.util.Map;

public class AppPayAndPayTypePortalContract {

    public interface View extends BaseView{
        void startWxPay(AppUnifiedorderResponse.DataBean payresult);
        void sendEvent(boolean state,String byWhat);
        void startAliPay(String orderInfo);
        void startYinlianPay(AppUnifiedorderResponse.DataBean payresult);
        void startPayWayBoard(String response);
        void yuePay();
        void startAliH5Pay(AppUnifiedorderResponse.DataBean payresult);
        void startGDWeb(String url);

    }
    /**
     * queryOrderState takes the orderId and tableDate of an order that the activity stored
     * earlier.
     */
    public interface Presenter{
        void unifiedorder(Map<String,String> map);
        void queryOtherPlatAccount(Map<String,String> map);
        void payByPayMapBean(String url,Map<String,String> map);
        void checkPwdable(String money,String paypwd);
        void queryOrderState(String orderId,String tableDate);

    }
    /**
     * Each method mirrors a Presenter method with an extra callback that receives the raw string
     * response.
     */
    public interface Model{
        void unifiedorder(Map<String,String> map, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack);
        void queryOtherPlatAccount(Map<String,String> map,BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack);
        void payByPayMapBean(String url,Map<String,String> map, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack);
        void checkPwdable(String money,String paypwd, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack);
        void queryOrderState(String orderId,String tableDate, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callBack);

    }
}
