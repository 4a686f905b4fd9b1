/*
 * Shows one monthly parking card application, either under review or awaiting payment, and lets
 * the user cancel it or pay for it. The intent supplies the card id, the mode and the property
 * base URL. The presenter loads the card detail and calls back with the seconds left before the
 * payment deadline, which fills the page and, in payment mode, starts a countdown that ticks once
 * a minute. Paying builds a parameter map, opens the payment screen and waits for an
 * AppPayResultEvent on the EventBus. Cancelling goes through a confirm dialog to the presenter and
 * comes back through cancleApplyState.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.PayResultActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.view.dialog.DDTextDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckTypeActivity extends BaseActivity<CheckTypeContract.View, CheckTypePresenter>
        implements CheckTypeContract.View, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.tv_check_type_explain)
    TextView mTvCheckTypeExplain;
    @BindView(R.id.smart_car_checkType_CarNumber)
    TextView mSmartCarCheckTypeCarNumber;
    @BindView(R.id.smart_car_checkType_CarPlace)
    TextView mSmartCarCheckTypeCarPlace;
    @BindView(R.id.smart_car_checkType_CardType)
    TextView mSmartCarCheckTypeCardType;
    @BindView(R.id.smart_car_checkType_startEndTime)
    TextView mSmartCarCheckTypeStartEndTime;
    @BindView(R.id.smart_car_checkType_priceTotal)
    TextView mSmartCarCheckTypePriceTotal;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;
    @BindView(R.id.btn_cancle)
    TextView mBtnCancle;
    @BindView(R.id.btn_cancel_check)
    TextView mBtnCancelCheck;
    @BindView(R.id.img_daojishi)
    ImageView mImgDaojishi;
    @BindView(R.id.tv_smart_car_checkType_permission)
    TextView mTvSmartCarCheckTypePermission;

    private String ID;
    /**
     * Mode, one of the EMUE type values. Every handleIntent overwrites it, so the default only
     * holds before the first intent is read.
     */
    private String checkType = EMUE.CHECKING;
    /**
     * Null until the first detail reply arrives; saveApplyInfo refuses to pay while it is null.
     */
    private SmartCarCardDetail mSmartCarCardDetail;
    /**
     * At most one live countdown: it is replaced on each detail reply in payment mode and
     * cancelled in onDestroy.
     */
    private DDCountDownTimer mDownTimer;
    private String wyURL;
    /**
     * Payment parameters, kept after saveApplyInfo so AppPayResult can read the amount. It stays
     * null until a payment has been started from this screen.
     */
    private HashMap<String, String> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_check_type);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Reads the extras and finishes the screen when the id or URL is empty. Otherwise it asks the
     * presenter for the card detail, and the reply arrives in queryCardDetailData.
     */
    private void handleIntent(Intent intent) {
        checkType = intent.getStringExtra(EMUE.TYPE);
        ID = intent.getStringExtra(EMUE.ID);
        wyURL = intent.getStringExtra(EMUE.WY_URL);
        if (TextUtils.isEmpty(ID)) {
            ToastUtils.showShort("月卡ID为null");
            finish();
            return;
        }
        if (TextUtils.isEmpty(wyURL)) {
            ToastUtils.showShort("物业地址为null");
            finish();
            return;
        }
        if (!wyURL.endsWith("/")) {
            wyURL += "/";
        }

        setTopTitle(checkType.equals(EMUE.CHECKING) ? "审核中" : "等待付款");

        mPresenter.queryCardDetaild(wyURL, ID);
    }

    @Override
    protected CheckTypePresenter createPresenter() {
        return new CheckTypePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Remaining time shared by the first detail reply and the countdown ticks; both feed
     * notifyDate.
     */
    private int hour;
    private int minute;

    /**
     * Receives the seconds left until the deadline, which can be zero or negative. A detail with
     * type 0 ends the screen. Otherwise the time is split, e.g. 5430 s gives hour 1 and minute 30
     * (5430 % 3600 = 1830, / 60 = 30).
     */
    @Override
    public void queryCardDetailData(long time, SmartCarCardDetail smartCarCardDetail) {
        if (smartCarCardDetail.getData().getType() == 0) {  //当订单支付状态为0时，说明支付已经成功
            showErrorMsg("该订单已支付");
            finish();
            return;
        }

        hour = (int) (time / 3600L);
        mSmartCarCardDetail = smartCarCardDetail;
        minute = (int) (time % 3600L / 60L);
        notifyDate(hour, minute);
        setPageData(smartCarCardDetail);

        //判断是审核中还是待付款中
        if (checkType.equals(EMUE.WAIT_PAYMENT)) {
            // Each response builds a new timer from its own time, so a reload shows the current
            // remaining time.
            // Cancelling first drops any pending tick, so a restart never leaves two tick chains
            // running.
            if (mDownTimer != null) {
                mDownTimer.cancel();
            }
            //得到截至时间
            mDownTimer = new DDCountDownTimer(time * 1000, 1000 * 60);
            mDownTimer.start();
        } else {
            mTvCheckTypeExplain.setText("正在审核中，请耐心等待！");
        }

    }

    @Override
    public void cancleApplyState(boolean state) {
        showErrorMsg(state ? "取消成功" : "取消失败");
        if (state) { //取消成功
            finish();
        }
    }



    /**
     * Fills the card fields and shows the buttons for the mode. CHECKING shows only the
     * cancel-review button, WAIT_PAYMENT shows cancel and pay, and any other mode hides all three.
     */
    private void setPageData(SmartCarCardDetail smartCarCardDetail) {
        List<SmartCarCardDetail.DataBean.CarListBean> carList = smartCarCardDetail.getData().getCarList();
        StringBuilder stringBuilder = new StringBuilder();
        for (SmartCarCardDetail.DataBean.CarListBean carListBean : carList) {
            stringBuilder.append(carListBean.getCarNo());
            stringBuilder.append(",");
        }
        // Drops the trailing comma left by the loop, e.g. car numbers A1 and B2 give A1,B2, and
        // then A1,B2.
        String carNumberAll = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        //设置车号
        mSmartCarCheckTypeCarNumber.setText(carNumberAll);
        //设置车场
        mSmartCarCheckTypeCarPlace.setText("车场名称:  " + smartCarCardDetail.getData().getHouseName()
                + "-" + smartCarCardDetail.getData().getYardName());
        //设置有效期
        mSmartCarCheckTypeStartEndTime.setText("有效日期:  " + smartCarCardDetail.getData().getTakeTime() + " 至 " + smartCarCardDetail.getData().getLoseTime());
        //设置总价
        mSmartCarCheckTypePriceTotal.setText("月卡总价:  " + smartCarCardDetail.getData().getTotalamount() + "元");
        //设置类型
        mSmartCarCheckTypeCardType.setText(smartCarCardDetail.getData().getCardTypeName());
        //设置说明
        mTvSmartCarCheckTypePermission.setText(smartCarCardDetail.getData().getExplains());


        mBtnCancelCheck.setVisibility(checkType.equals(EMUE.CHECKING) ? View.VISIBLE : View.GONE);
        mBtnCancle.setVisibility(checkType.equals(EMUE.WAIT_PAYMENT) ? View.VISIBLE : View.GONE);
        mBtnPay.setVisibility(checkType.equals(EMUE.WAIT_PAYMENT) ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.btn_cancel_check, R.id.btn_pay, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_check:
            case R.id.btn_cancle:
                new DDTextDialog.Builder(this)
                        .setContent("删除后，您将无法办理月卡")
                        .setClickListener(this)
                        .create().show();
                break;
            case R.id.btn_pay:
                saveApplyInfo();
                break;
        }
    }

    /**
     * Builds the payment request from the loaded detail and the logged-in user, then opens the
     * payment screen. The outcome comes back later as an AppPayResultEvent.
     */
    private void saveApplyInfo() {

        if (mSmartCarCardDetail == null) {
            ToastUtils.showShort("信息获取错误，请重新打开");
            return;
        }

        PayMapBean mapBean = new PayMapBean();
        mapBean.setUrl(wyURL + UrlStore.Smart.Car.wyMobilePay);

        hashMap = new HashMap<>();

        UserBean user = BaseApplication.getUser_2();
        SmartCarCardDetail.DataBean data = mSmartCarCardDetail.getData();

        // The card total is sent as both the paid and the original amount, with a zero discount.
        String payMoney = data.getTotalamount() + "";
        hashMap.put("companyId", data.getWyCompanyId());
        hashMap.put("payScence", "2");
        hashMap.put("houseId", data.getHouseId());
        hashMap.put("typePay", "5");
        hashMap.put("appType", "LLJ");
        hashMap.put("hid", data.getHouseId());
        hashMap.put("propertyId", data.getPropertyId());
        hashMap.put("goodsDestial", "办理月卡");
        hashMap.put("type", "5");
        hashMap.put("payMoney", payMoney);
        hashMap.put("originalMoney", payMoney);
        hashMap.put("yhMoney", "0");
        hashMap.put("userId", user.getUserId());
        hashMap.put("userName", user.getUserName());
        hashMap.put("billingreceivablesId", data.getBillId() + "");
        hashMap.put("sign", "1");

        mapBean.setMap(hashMap);

        startActivity(new Intent(this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", mapBean)
                .putExtra("payMoney", payMoney)
                .putExtra("payState", "payElectricCost")
        );
    }

    @Override
    public void onConfirmClick() {
        mPresenter.cancleApply(wyURL, ID);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(int id) {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        mDownTimer = null;
        Animation animation = mImgDaojishi.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        mImgDaojishi.clearAnimation();
        super.onDestroy();
    }

    private class DDCountDownTimer extends CountDownTimer {
        public DDCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts milliseconds to whole hours and minutes, e.g. 7,260,000 ms is 7260 s,
            // giving hour 2 and minute 1.
            long insS = millisUntilFinished / 1000;
            hour = (int) (insS / 3600L);
            minute = (int) (insS % 3600L / 60L);
            Log.e("eeeeeeee", "hour:  "+hour+"    min:  "+minute);
            notifyDate(hour, minute);
        }

        @Override
        public void onFinish() {
            ToastUtils.showShort("此订单已失效");
            mBtnCancelCheck.setVisibility(View.GONE);
            mBtnCancle.setVisibility(View.GONE);
            mBtnPay.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent resultEvent) {

        if (!resultEvent.isSuccess() && resultEvent.getState().equals("取消支付")) {
            finish();
            return;
        }

        if (resultEvent.isSuccess()) {
            finish();
        }

        if (hashMap != null) {
            startSuccessPage(resultEvent.isSuccess(), resultEvent.getPayType(), hashMap.get("payMoney"), "办理月卡费用", resultEvent.getTime());
        }

    }

    private void startSuccessPage(boolean isSuccess, String payType, String payMoney, String project, String curTime) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putString("money", payMoney);
        bundle.putString("time", curTime);
        bundle.putString("pay_type", payType);
        bundle.putString("project", project);
        startActivity(PayResultActivity.class, bundle);
    }

    /**
     * Anything under a minute, such as 59 s, gives 0 and 0 and shows the expired message instead
     * of the formatted time.
     */
    private void notifyDate(int hour, int min) {
        if (hour <= 0 && min <= 0) {
            mTvCheckTypeExplain.setText("支付已失效，请重新发起");
            return;
        }
        String msg = String.format(getResources().getString(R.string.smart_car_cardPayDaiZhifu), hour + "", min + "");
        mTvCheckTypeExplain.setText(msg);
    }

    /**
     * Intent extra keys, plus the two mode values callers put under TYPE.
     */
    public static final class EMUE {
        public static final String ID = "cardid";//月卡申请id
        public static final String TYPE = "type";//申请类型，等待付款，审核中
        public static final String WAIT_PAYMENT = "waitPayment";//等待付款
        public static final String CHECKING = "checking";//审核中
        public static final String WY_URL = "wyUrl";
    }

}
