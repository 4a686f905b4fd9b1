/*
 * Runs one payment from start to result. It reads a PayMapBean, an amount and a state from the
 * launching Intent, then asks the presenter for the payee's third-party accounts. PayWayBoard lets
 * the user pick a method, and mapParams is then filled with the chosen account. From there it asks
 * for a balance password, launches a WeChat mini program, or posts the order through the
 * presenter, whose View callbacks hand off to the PayTask, IWXAPI, UnifyPayPlugin or web-page
 * flows. Outcomes are reported by sendEvent or the cancel branch of onActivityResult, which finish
 * the activity and post an AppPayResultEvent. The fields payType, appUnifiedorder and isWxMin are
 * shared across these callbacks so onResume can tell whether to poll order state.
 */
package com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.example.linli.MVP.activity.cos.InputPassWord.InputPwdActivity;
import com.example.linli.MVP.activity.cos.PayWayBoard.PayWayBoard;
import com.example.linli.MVP.activity.cos.WebOrder.WebActivity;
import com.example.linli.MVP.activity.cos.WebOrder.WebGDActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.cos.PayResult;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.eventbus.EventBusWxpayState;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.AppUnifiedorderResponse;
import com.example.linli.tools.GsonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UnifyPayListener so the plugin's result arrives in onResult once handleIntent has
 * registered this activity as listener.
 */
public class AppPayAndPayTypePortalActivity extends BaseActivity<AppPayAndPayTypePortalContract.View, AppPayAndPayTypePortalPresenter>
        implements AppPayAndPayTypePortalContract.View, UnifyPayListener{

    /**
     * Message code linking the PayTask worker thread's result to MHandler; closeActivity also uses
     * it to purge pending results.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Intent extra keys read in handleIntent; a missing MAP_BEAN extra makes handleIntent throw.
     */
    public static final String PAY_MONEY = "payMoney";
    public static final String MAP_BEAN = "map_bean";
    public static final String PAY_STATE = "payState";
    /**
     * Request code for InputPwdActivity, kept distinct from 9002, which is used for PayWayBoard.
     */
    public static final int REQUEST_PWD = 1001;

    /**
     * The pay_way value returned by PayWayBoard ("0", "1" or "2"); it is copied into every result
     * event and selects the UnifyPay channel.
     */
    String payTypeResult;
    private String payMoney;
    private String payState;
    //alipay
    private MHandler mHandler;
    //wxpay
    private IWXAPI api;
    //用户传递过来的map参数
    private PayMapBean payMapBean;
    /**
     * The caller's parameter map; onActivityResult and startWXMiniPay add fields to it before it
     * is sent, and sendEvent reads "mainIds" from it.
     */
    private Map<String,String> mapParams;
    /**
     * Set by the web and UnifyPay flows; its orderId and tableDate drive the order-state poll in
     * onResume.
     */
    private AppUnifiedorderResponse.DataBean appUnifiedorder;
    private OtherPlatAccountResponse otherPlatAccountResponse;
    /**
     * "yinlian" marks an external flow whose outcome onResume must check; the empty string turns
     * the check off and also keeps equals in onResume from seeing null.
     */
    private String payType = "";
    private List<OtherPlatAccountResponse.DataBean> otherPlats;
    /**
     * Becomes true once a WeChat pay result event arrives, so a later onResume does not post a
     * second, failed result.
     */
    private boolean isWxMin = false;

    @Override
    protected void initEvents() { }

    @Override
    protected void initViews() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.half_black_bg);
        // Skips a second registration, which EventBus rejects for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //业务逻辑
        Intent globIntent = getIntent();
        handleIntent(globIntent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, including the first resume, when payType is still ""
        // and nothing happens. With a stored order it asks the server for its state. Without one
        // (the mini program path) and with no WeChat result event yet, it reports failure.
        if(payType.equals("yinlian")){
            if(appUnifiedorder == null){
                if(!isWxMin){
                    sendEvent(false,"支付失败");
                }
            }else{
                mPresenter.queryOrderState(appUnifiedorder.getOrderId(),appUnifiedorder.getTableDate());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending PayTask results first keeps a late message from calling into this
        // activity; clearing the listener detaches it from the plugin.
        closeActivity();
        UnifyPayPlugin.getInstance(this).setListener(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取Intent的数据
     * @param intent
     */
    private void handleIntent(Intent intent) {
        // A null Intent or a missing bean crashes here, while an empty parameter map only shows a
        // toast and closes the screen.
        if(intent == null){
            throw new NullPointerException("CarPayAliWx intent is null");
        }
        //获取intent中的信息
        payMapBean = (PayMapBean) intent.getSerializableExtra(MAP_BEAN);
        payMoney = intent.getStringExtra(PAY_MONEY);
        payState = intent.getStringExtra(PAY_STATE);
        if(payMapBean == null){
            throw new NullPointerException("CarPayAliWx mapBean is null");
        }
        mapParams = payMapBean.getMap();
        if (mapParams.size() == 0) {
            ToastUtils.showShort("支付参数为空，请重新尝试");
            finish();
            return;
        }
        if (mapParams.containsKey("payUse")) {

        }
        // A separate query map keeps the account lookup free of the payment fields. companyId and
        // houseId are copied only when present, payScence and typePay are copied even when absent
        // (as null), and appType is fixed to "LLJ".
        Map<String, String> map = new HashMap<>();
        if(mapParams.containsKey("companyId")){
            map.put("companyId", mapParams.get("companyId"));
        }
        if(mapParams.containsKey("houseId")){
            map.put("houseId", mapParams.get("houseId"));
        }
        map.put("payScence", mapParams.get("payScence"));
        map.put("type", mapParams.get("typePay"));
        map.put("appType","LLJ");
        mPresenter.queryOtherPlatAccount(map);
        // Registered only on this path, so UnifyPay results reach onResult; the empty-map return
        // above never registers.
        UnifyPayPlugin.getInstance(this).setListener(this);
    }

    @Override
    protected AppPayAndPayTypePortalPresenter createPresenter() {
        return new AppPayAndPayTypePortalPresenter(ClassName);
    }


    /**
     * 获取阿里支付的订单信息
     */
    @Override
    public void startAliPay(String orderInfo) {
        // MHandler binds to the Looper of the thread that creates it, so the result handling runs
        // on that thread.
        if(mHandler == null){
            mHandler = new MHandler(AppPayAndPayTypePortalActivity.this);
        }

        final String finalOrderInfo = orderInfo;
        // payV2 blocks until the payment flow ends, so it runs on a new thread; its result map
        // travels to MHandler as msg.obj.
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AppPayAndPayTypePortalActivity.this);
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Reads mHandler once into a local: closeActivity nulls the field on destroy, and
                // this check then drops the result instead of throwing.
                MHandler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread checkThread = new Thread(payRun);
        checkThread.start();
    }

    /**
     * 检测支付宝支付状态并抛出事件结果
     * 9000 支付成功，6001 取消支付，6002 支付失败
     *
     * @param resultStatus
     */
    private void checkAliPayResult(String resultStatus, String result) {
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showShort("支付成功");
            sendEvent(true,"支付成功");

        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showShort("取消支付");
            sendEvent(false,"取消支付");
        } else {
            ToastUtils.showShort("支付失败");
            sendEvent(false,"支付失败");
        }
    }

    /**
     * 获取EventBus中的微信支付结果
     *
     * @param eventBusWxpayState
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayResult(EventBusWxpayState eventBusWxpayState) {
        // Set before sendEvent so that returning from the mini program later does not also trigger
        // the failure branch in onResume.
        isWxMin = true;
        sendEvent(eventBusWxpayState.isSuccess(), eventBusWxpayState.getState());
    }


    /**
     * 抛出支付结果事件
     *
     * @param isSuccess
     * @param msg
     */
    @Override
    public void sendEvent(boolean isSuccess, String msg) {
        // finish() only schedules closing, so the fields are still readable while the event is
        // built. recordId is attached only when mainIds is non-empty; for example, a "mainIds" of
        // "" leaves it unset.
        finish();
        AppPayResultEvent appPayResultEvent = new AppPayResultEvent(isSuccess, msg, payTypeResult, TimeUtils.getNowString());
        appPayResultEvent.setMoney(payMoney);
        appPayResultEvent.setPayState(payState);
        if(!TextUtils.isEmpty(mapParams.get("mainIds"))){
            appPayResultEvent.setRecordId(mapParams.get("mainIds"));
        }
        EventBus.getDefault().post(appPayResultEvent);
    }

    /**
     * 关闭当前Activity时的操作
     */
    private void closeActivity() {
        // Removes a PayTask result that has not been handled yet; together with nulling mHandler,
        // any later result from the worker thread is discarded.
        if (mHandler != null && mHandler.hasMessages(SDK_PAY_FLAG)) {
            mHandler.removeMessages(SDK_PAY_FLAG);
        }
        mHandler = null;
    }


    /**
     * 使用微信支付
     *
     * @param appUnifiedorder
     */
    @Override
    public void startWxPay(AppUnifiedorderResponse.DataBean appUnifiedorder) {
        // A non-empty mweb_url sends payment through a WebActivity page and keeps the order for
        // the onResume poll. Otherwise the order's fields are passed to the WeChat app as a
        // PayReq.
        if(!TextUtils.isEmpty(appUnifiedorder.getMweb_url())){
            this.appUnifiedorder = appUnifiedorder;
            payType = "yinlian";
            Bundle bundle = new Bundle();
            bundle.putString("play_url",appUnifiedorder.getMweb_url());
            startActivity(WebActivity.class,bundle);
        }else{
            api = WXAPIFactory.createWXAPI(AppPayAndPayTypePortalActivity.this, appUnifiedorder.getAppid(), false);
            PayReq payReq = new PayReq();
            payReq.appId = appUnifiedorder.getAppid();
            payReq.partnerId = appUnifiedorder.getPartnerid();
            payReq.prepayId = appUnifiedorder.getPrepayid();
            payReq.packageValue = appUnifiedorder.getPackageX();
            payReq.nonceStr = appUnifiedorder.getNoncestr();
            payReq.timeStamp = appUnifiedorder.getTimestamp();
            payReq.sign = appUnifiedorder.getSign();
            api.sendReq(payReq);
        }

    }

    @Override
    public void startGDWeb(String url) {
        // Opens the page and finishes at once, posting no result event.
        Bundle bundle = new Bundle();
        bundle.putString("play_url",url);
        startActivity(WebGDActivity.class,bundle);
        finish();
    }


    /**
     * 使用银联支付
     * @param dataBean
     */
    @Override
    public void startYinlianPay(AppUnifiedorderResponse.DataBean dataBean) {
        appUnifiedorder = dataBean;
        payType = "yinlian";
        UnifyPayRequest msg = new UnifyPayRequest();
        // Maps the board choice to a channel: pay_way "1" gives "02" and "2" gives "01"; any other
        // value leaves payChannel unset. The plugin reports back through onResult.
        if("1".equals(payTypeResult)){
            msg.payChannel = "02";
        }else if("2".equals(payTypeResult)){
            msg.payChannel = "01";
        }
        msg.payData = GsonUtils.getInstance().toJson(dataBean.getAppPayRequest());
        //调起支付，将message传入
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * 打开支付方式选择面板
     * @param otherPlatAccount
     */
    @Override
    public void startPayWayBoard(String otherPlatAccount) {
        // otherPlats is kept so onActivityResult can map the board's choice to an account; 9002 is
        // the request code checked there.
        otherPlats = BaseResult.parseToT(otherPlatAccount, OtherPlatAccountResponse.class).getData();
        Intent intent = new Intent(this, PayWayBoard.class);
        intent.putExtra("board_money",payMoney);
        intent.putExtra("otherPlatAccount",otherPlatAccount);
        startActivityForResult(intent,9002);
    }

    /**
     * 余额支付  对公支付
     */
    @Override
    public void yuePay() {
        // Clearing payType stops onResume from polling; the request goes to the PayMapBean URL
        // with mapParams.
        payType = "";
        mPresenter.payByPayMapBean(payMapBean.getUrl(), mapParams);
    }

    /***
     * 采用微信小程序的方式支付
     * 支付参数以json形式放在 pages/apppay/apppay?datas= 之后
     */
    public void startWXMiniPay() {
        // The 2000 ms delay keeps an onResume within that window from reporting failure. After it,
        // a return with neither a stored order nor a WeChat result event posts a failed result.
        if(mHandler == null){
            mHandler = new MHandler(AppPayAndPayTypePortalActivity.this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                payType = "yinlian";
            }
        },2000);

        // The mini program page receives mapParams as JSON in its datas query, so the user token,
        // userId, a fallback houseId, the pay URL and the amount are added first; getUser_2 must
        // return a user.
        UserBean user = BaseApplication.getUser_2();
        mapParams.put("token", user.getMobileToken());
        mapParams.put("userId", user.getUserId());
        if(!mapParams.containsKey("houseId") && BaseApplication.getHomeDetailBean()!=null){
            mapParams.put("houseId", BaseApplication.getHomeDetailBean().getHouseId());
        }
        mapParams.put("payUrl", payMapBean.getUrl());
        mapParams.put("totalfee", payMoney);
        // A new local IWXAPI built from the app's WeChat id string resource; the api field is not
        // touched.
        IWXAPI api = WXAPIFactory.createWXAPI(this,getResources().getString(R.string.Wechat_APPID));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/apppay/apppay"
                + "?datas=" + GsonUtils.getInstance().toJson(mapParams); //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        api.sendReq(req);
    }

    /**
     * 支付宝h5支付
     * @param dataBean
     */
    @Override
    public void startAliH5Pay(AppUnifiedorderResponse.DataBean dataBean) {
        appUnifiedorder = dataBean;
        payType = "yinlian";
        Bundle bundle = new Bundle();
        bundle.putString("play_url",appUnifiedorder.getPAYURL());
        startActivity(WebActivity.class,bundle);
    }

    @Override
    public void onResult(String code, String msg) {
        // "0000" counts as success; any other code is a failure, and the plugin's message is
        // passed through in both cases.
        if(code.equals("0000")){
            sendEvent(true,msg);
        }else{
            sendEvent(false,msg);
        }
    }

    /**
     * Static and holding only a WeakReference, so a queued message does not keep the activity
     * alive; the activity is resolved again on each message.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private AppPayAndPayTypePortalActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the payment result is dropped after a toast.
            mActivity = (AppPayAndPayTypePortalActivity) mReference.get();
            if (mActivity == null) {
                ToastUtils.showShort("请重试");
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    mActivity.checkAliPayResult(resultStatus, resultInfo);

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result from either child screen (board or password) is treated as a cancel:
        // the activity closes and posts a failed event built the same way as in sendEvent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9002) {
                if(data == null) {
                    ToastUtils.showShort("data is null");
                    return;
                }

                // Board choice to account: pay_way "0" takes the first account with userPayType 8,
                // "1" takes 7, and "2" takes 6. For example, pay_way "1" with accounts of
                // userPayType 6 then 7 picks the second. With no match, nothing further happens
                // and the screen stays open.
                payTypeResult = data.getStringExtra("pay_way");
                OtherPlatAccountResponse.DataBean reallyChosedDataBean = null;
                for (int i = 0; i < otherPlats.size(); i++) {
                    OtherPlatAccountResponse.DataBean dataBean = otherPlats.get(i);
                    if("0".equals(payTypeResult)){
                        if(dataBean.getUserPayType() == 8){
                            reallyChosedDataBean = dataBean;
                            break;
                        }
                    }else if("1".equals(payTypeResult)){
                        if(dataBean.getUserPayType() == 7){
                            reallyChosedDataBean = dataBean;
                            break;
                        }
                    }else if("2".equals(payTypeResult)){
                        if(dataBean.getUserPayType() == 6){
                            reallyChosedDataBean = dataBean;
                            break;
                        }
                    }
                }
                if(reallyChosedDataBean != null){
                    // The chosen account's fields are written into mapParams and overwrite any
                    // same keys the caller supplied.
                    mapParams.put("appType","LLJ");
                    mapParams.put("payType",""+reallyChosedDataBean.getPayType());
                    mapParams.put("mchMsgId",reallyChosedDataBean.getId());
                    mapParams.put("userPayType",""+reallyChosedDataBean.getUserPayType());
                    mapParams.put("payCanalType",""+reallyChosedDataBean.getPayCanalType());


                    // Choice "0" requires the balance password first. Otherwise an account with
                    // payType 12 goes through the WeChat mini program, and any other account posts
                    // the order through the presenter.
                    if("0".equals(payTypeResult)){
                        //余额支付方式，需要弹出输入密码界面
                        Intent intent1 = new Intent(this,InputPwdActivity.class);
                        startActivityForResult(intent1,REQUEST_PWD);
                    }else{
                        if("12".equals(""+reallyChosedDataBean.getPayType())){
                            startWXMiniPay();
                        }else{
                            payType = "";
                            mPresenter.payByPayMapBean(payMapBean.getUrl(), mapParams);
                        }
                    }
                }
            }else if(requestCode == REQUEST_PWD){
                // The password returned by InputPwdActivity is checked together with the amount by
                // the presenter.
                String pwd = data.getStringExtra("pwd");
                mPresenter.checkPwdable(payMoney,pwd);
            }
        }else{
            finish();
            AppPayResultEvent appPayResultEvent = new AppPayResultEvent(false,"取消支付",payTypeResult, TimeUtils.getNowString());
            appPayResultEvent.setMoney(payMoney);
            appPayResultEvent.setPayState(payState);
            if(!TextUtils.isEmpty(mapParams.get("mainIds"))){
                appPayResultEvent.setRecordId(mapParams.get("mainIds"));
            }
            EventBus.getDefault().post(appPayResultEvent);
        }
    }
}
