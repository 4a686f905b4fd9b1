/*
 * Presenter for the payment screen. It sends order, account-lookup, payment, password-check and
 * order-status requests through the model and turns each JSON reply into a view action. Each reply
 * is parsed with BaseResult.parseToT. A null parse or a false state flag usually ends in back(),
 * the exceptions being the order-status query and one special payment reply. Otherwise the handler
 * picks a payment channel or result event from whichever reply fields are filled. The model is
 * built once in the constructor from the caller's class name, and each reply reaches the view
 * through getView() when its callback fires.
 */
package com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal;

import android.text.TextUtils;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.AppUnifiedorderResponse;

import java.util.Map;

import okhttp3.Call;

public class AppPayAndPayTypePortalPresenter extends BasePresenter<AppPayAndPayTypePortalContract.View> implements AppPayAndPayTypePortalContract.Presenter {

    /**
     * Set once in the constructor. Every request below goes through it and reports back through an
     * anonymous MyStringCallBack.
     */
    private AppPayAndPayTypePortalContract.Model mModel;

    public AppPayAndPayTypePortalPresenter(String className) {
        mModel = new AppPayAndPayTypePortalModel(className);
    }

    /**
     * Places an order and launches a channel chosen by which reply field is filled. A non-empty
     * aliPayResult wins, then a non-empty url, and startWxPay is the fallback even when both are
     * empty. For example, a reply with an empty aliPayResult and a set url goes to startGDWeb.
     */
    @Override
    public void unifiedorder(Map<String, String> map) {
        mModel.unifiedorder(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().back();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null result here means the response could not be parsed into
                // AppUnifiedorderResponse, and the screen simply closes without a message.
                AppUnifiedorderResponse res = BaseResult.parseToT(response, AppUnifiedorderResponse.class);
                if (res == null) {
                    getView().back();
                    return;
                }

                if (!res.isState()) {
                    getView().showErrorMsg(res.getMsg());
                    getView().back();
                    return;
                }
                AppUnifiedorderResponse.DataBean data = res.getData();
                if(!TextUtils.isEmpty(data.getAliPayResult())){
                    getView().startAliPay(data.getAliPayResult());
                }else if(!TextUtils.isEmpty(data.getUrl())){
                    //高德web网页支付
                    getView().startGDWeb(data.getUrl());
                }else{
                    //微信支付
                    getView().startWxPay(data);
                }

            }
        });
    }

    /**
     * Looks up the payment accounts available for this order. The progress bar is hidden only when
     * a response arrives. On success the raw response string, not the parsed object, is handed to
     * startPayWayBoard.
     */
    @Override
    public void queryOtherPlatAccount(Map<String, String> map) {
        mModel.queryOtherPlatAccount(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().back();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                OtherPlatAccountResponse res = BaseResult.parseToT(response, OtherPlatAccountResponse.class);
                if (res == null) {
                    getView().back();
                    return;
                }
                if (!res.isState()) {
                    getView().showErrorMsg(res.getMsg());
                    getView().back();
                    return;
                }

                // A successful state with null or empty data is still treated as an error and
                // closes the screen with a fixed message.
                if (res.getData() == null || res.getData().isEmpty()) {
                    getView().showErrorMsg("物业未设置支付");
                    getView().back();
                    return;
                }

                getView().startPayWayBoard(response);

            }
        });
    }

    /**
     * Pays through the endpoint given by payPath. userPayType is read from the map before the
     * request so the callback can decide how to read the reply.
     */
    @Override
    public void payByPayMapBean(String payPath, Map<String, String> map) {
        String userPayType = map.get("userPayType");
        mModel.payByPayMapBean(payPath, map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().back();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                // A false state whose data equals "research" is passed straight to sendEvent with
                // the server message and returns without calling back().
                if(dataStringBean != null && !dataStringBean.isState() && !TextUtils.isEmpty(dataStringBean.getData()) && "research".equals(dataStringBean.getData())){
                    getView().sendEvent(dataStringBean.isState(), dataStringBean.getMsg());
                    return;
                }

                //如果支付方式是余额支付，那么只需要返回结果状态即可
                if("8".equals(userPayType)){
                    // Status-only branch, used when userPayType is "8". Only the base result is
                    // read; success both shows a message and sends a success event, while failure
                    // shows the server message and closes.
                    BaseResult res = BaseResult.parseToT(response, BaseResult.class);
                    if(res == null) {
                        getView().back();
                        return;
                    }
                    if(res.isState()){
                        getView().showMsg("支付成功");
                        getView().sendEvent(res.isState(), "支付成功");
                    }else {
                        getView().showMsg(res.getMsg());
                        getView().back();
                    }
                }else {
                    AppUnifiedorderResponse res = BaseResult.parseToT(response, AppUnifiedorderResponse.class);
                    if(res == null) {
                        getView().back();
                        return;
                    }
                    if (!res.isState()) {
                        getView().showErrorMsg(res.getMsg());
                        getView().back();
                        return;
                    }

                    // Channels are checked in a fixed order and the first filled one wins:
                    // aliPayResult, PAYURL, url, appPayRequest, appid. If none is set, no channel
                    // starts and nothing else is called.
                    AppUnifiedorderResponse.DataBean data = res.getData();
                    if(!TextUtils.isEmpty(data.getAliPayResult())){
                        //阿里支付
                        getView().startAliPay(data.getAliPayResult());
                    }else if(!TextUtils.isEmpty(data.getPAYURL())){
                        //阿里网页h5支付
                        getView().startAliH5Pay(data);
                    }else if(!TextUtils.isEmpty(data.getUrl())){
                        //高德web网页支付
                        getView().startGDWeb(data.getUrl());
                    }else if(data.getAppPayRequest() != null){
                        //银联快捷支付
                        getView().startYinlianPay(data);
                    }else if (!TextUtils.isEmpty(data.getAppid())) {
                        //微信支付
                        getView().startWxPay(data);
                    }
                }
            }
        });
    }

    /**
     * Verifies the user's password on the server. Only a parsed reply with a true state moves on
     * to yuePay; anything else closes the screen.
     */
    @Override
    public void checkPwdable(String userId, String pwd) {
        mModel.checkPwdable(userId, pwd, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().back();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult r = BaseResult.parseToT(response, BaseResult.class);
                if(r == null) {
                    getView().back();
                    return;
                }
                if(!r.isState()){
                    getView().showErrorMsg(r.getMsg());
                    getView().back();
                    return;
                }

                getView().yuePay();
            }
        });
    }

    /**
     * Asks the server for the final state of an order. A null parse counts as failure, so each
     * response yields exactly one sendEvent, true or false, plus a matching message. A network
     * error sends no event and does not close the screen.
     */
    @Override
    public void queryOrderState(String orderNo, String payType) {
        mModel.queryOrderState(orderNo, payType, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult res = BaseResult.parseToT(response, BaseResult.class);
                if(res != null && res.isState()){
                    getView().showMsg("支付成功");
                    getView().sendEvent(true, "支付成功");
                }else {
                    getView().showMsg("支付失败");
                    getView().sendEvent(false, "支付失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
