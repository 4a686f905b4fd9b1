/*
 * Shows a bottom sheet where the user picks how to pay an amount passed in by intent: from the
 * account balance, by Wxpay or by Alipay. It hands the choice back with setResult. onCreate binds
 * the views, starts the slide-in animation and calls handleIntent, which decides which rows are
 * visible and what the default choice is. When the balance row is shown, handleIntent fires two
 * HTTP requests whose callbacks fill in the balance text and the pay-password state. Row taps go
 * through onViewClicked, which moves the radio images via radioButtonState and stores the choice
 * in ResultPayWay, and every way out runs dismissBoardAnim so that onAnimationEnd does the actual
 * finish.
 */
package com.example.linli.MVP.activity.cos.PayWayBoard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.eventbus.EventFinishActivity;
import com.example.linli.okhttp3.entity.eventbus.EventSetPassword;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.MoneyAndScoreResponse;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式选择弹出板子..
 * 自定义转场动画实现..
 */
public class PayWayBoard extends AppCompatActivity implements Animation.AnimationListener {

    @BindView(R.id.tv_transparentView)
    View mTvTransparentView;
    @BindView(R.id.ll_close_boardPay)
    LinearLayout mLlCloseBoardPay;
    @BindView(R.id.tv_title_boardPay)
    TextView mTvTitleBoardPay;
    @BindView(R.id.tv_board_pay_money)
    TextView mTvBoardPayMoney;
    @BindView(R.id.ll_board_way_balance)
    LinearLayout mTvBoardWayBalance;
    @BindView(R.id.tv_board_way_wxpay)
    LinearLayout mTvBoardWayWxpay;
    @BindView(R.id.tv_board_way_alipay)
    LinearLayout mTvBoardWayAlipay;
    @BindView(R.id.btn_board_pay)
    TextView mBtnBoardPay;
    @BindView(R.id.board_pay_container)
    LinearLayout mBoardPayContainer;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.iv_radiobtn_balance)
    ImageView mIvRadiobtnBalance;
    @BindView(R.id.iv_radiobtn_wxpay)
    ImageView mIvRadiobtnWxpay;
    @BindView(R.id.iv_radiobtn_alipay)
    ImageView mIvRadiobtnAlipay;

    /**
     * Amount to pay as a decimal string from BOARD_MONEY; it is parsed with Double.parseDouble for
     * display and for the balance comparisons, and returned unchanged in the result.
     */
    private String money_board;
    /**
     * Balance as a decimal string; starts as the BOARD_BALANCE extra and is replaced by the
     * queried value once queryUserMoneyAndScore succeeds.
     */
    private String money_balance;

    private boolean isShowBlance;           //余额支付选项是否可见..
    private String otherPlatAccount;        //接收其他平台的 支付列表..

    public static final String BOARD_MONEY = "board_money";
    public static final String BOARD_BALANCE = "board_balance";
    public static final String BOARD_BALANCE_VISIABLE = "board_balaance_visiable";
    public static final String OTHER_PLAT_ACCOUNT = "otherPlatAccount";

    public static final String BOARD_WAY = "pay_way";           //支付方式 标志..
    /**
     * One of the PayType codes, or null until a default or a tap sets it; the pay button refuses
     * to go on while it is empty.
     */
    private String ResultPayWay;            //选择的支付方式..

    /**
     * Radio image currently treated as selected; radioButtonState ignores a tap on this same
     * image.
     */
    private ImageView nowImage;
    /**
     * Stays false until the isPayPassword reply arrives, so a balance payment tapped before that
     * goes to the authcode screen.
     */
    private boolean isUserSetPwd = false;

    /**
     * Codes written to the BOARD_WAY result extra: "0" for balance, "1" for ALI_PAY, "2" for
     * WX_PAY.
     */
    private static class PayType {
        public static String Balance = "0";
        public static String ALI_PAY = "1";
        public static String WX_PAY = "2";
        public static final String BTN_HAVE_MONEY_TAG = "haveMoney";
        public static final String BTN_NO_MONEY_TAG = "notHaveMoney";
    }

    /**
     * ButterKnife.bind must run before showBoardAnim and handleIntent, since both touch bound
     * views; the isRegistered check stops a second register call for the same instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        setContentView(R.layout.board_pay_view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        showBoardAnim();
        handleIntent(getIntent());
    }

    /**
     * Slides the container in over 400 ms. The listener is this activity, so onAnimationEnd runs
     * when it ends, and fillAfter keeps the end position instead of snapping back.
     */
    private void showBoardAnim() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_show);
        anim.setAnimationListener(this);
        anim.setFillAfter(true);                //设置 保持执行最后的动画状态..
        anim.setDuration(400);
        mBoardPayContainer.setAnimation(anim);
    }

    /**
     * Reads the extras, sets row visibility and the default choice. It is also rerun from
     * onNewIntent, where nowImage and ResultPayWay keep their earlier values. A null intent is
     * rejected at once.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) throw new NullPointerException("intent is null");
        money_board = intent.getStringExtra(BOARD_MONEY);
        money_balance = intent.getStringExtra(BOARD_BALANCE);
        // The balance row is shown unless the caller passes false.
        isShowBlance = intent.getBooleanExtra(BOARD_BALANCE_VISIABLE, true);
        otherPlatAccount = intent.getStringExtra(OTHER_PLAT_ACCOUNT);
        mTvBoardWayBalance.setVisibility(isShowBlance ? View.VISIBLE : View.GONE);

        //没有其他平台的支付列表时，按 isShowBlance 选择默认支付方式..
        if (TextUtils.isEmpty(otherPlatAccount)) {
            // Example: BOARD_BALANCE_VISIABLE false gives WX_PAY with its radio selected and no
            // network calls; true gives Balance and starts both queries.
            ResultPayWay = isShowBlance ? PayType.Balance : PayType.WX_PAY;
            if (!isShowBlance) {
                radioButtonState(mIvRadiobtnWxpay);
            } else {
                queryUserMoneyAndScore();
                queryUserIsSetPwd();
            }
            // Set directly rather than through radioButtonState, so the balance radio keeps the
            // image the layout gives it, and a later tap on the current radio returns early.
            nowImage = isShowBlance ? mIvRadiobtnBalance : mIvRadiobtnWxpay;

        } else {
            // The JSON list overrides the visibility flag: all three rows are hidden, then each
            // entry reveals one, so duplicate entries are harmless and other types reveal nothing.
            OtherPlatAccountResponse response = BaseResult.parseToT(otherPlatAccount, OtherPlatAccountResponse.class);
            List<OtherPlatAccountResponse.DataBean> data = response.getData();
            mTvBoardWayBalance.setVisibility(View.GONE);
            mTvBoardWayWxpay.setVisibility(View.GONE);
            mTvBoardWayAlipay.setVisibility(View.GONE);
            isShowBlance = false;

            for (int i = 0; i < data.size(); i++) {
                OtherPlatAccountResponse.DataBean dataBean = data.get(i);

                // userPayType 6 reveals the Wxpay row, 7 the Alipay row and 8 the balance row.
                if (dataBean.getUserPayType() == 6) mTvBoardWayWxpay.setVisibility(View.VISIBLE);
                if (dataBean.getUserPayType() == 7) mTvBoardWayAlipay.setVisibility(View.VISIBLE);
                if (dataBean.getUserPayType() == 8) {
                    mTvBoardWayBalance.setVisibility(View.VISIBLE);
                    isShowBlance = true;
                }
            }
            // Without a type-8 entry no default is set here, so the user must tap a row before
            // paying.
            if (isShowBlance) {
                ResultPayWay = PayType.Balance;
                nowImage = mIvRadiobtnBalance;
                queryUserMoneyAndScore();
                queryUserIsSetPwd();
            }
        }


        // Runs after either branch, so the amount text is always set, whatever rows are shown.
        initBoardPayMoney(money_board);

    }

    /**
     * 更新支付方式的按钮状态..
     *
     * @param btn
     */
    private void radioButtonState(ImageView btn) {
        // A repeat tap on the current radio changes nothing.
        if (nowImage != null && nowImage.getId() == btn.getId()) return;

        //当前被点击的按钮..
        mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));         //设置支付按钮的背景颜色为 主题绿
        mIvRadiobtnBalance.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnAlipay.setImageResource(R.mipmap.radiobtn_normal_green);
        mIvRadiobtnWxpay.setImageResource(R.mipmap.radiobtn_normal_green);
        nowImage = btn;
        // The tag records selection, "1" meaning selected: a tag of "1" on the tapped image turns
        // it off (state "0"), any other tag selects it (state "1"). Example: tapping Wxpay with
        // tag "0" shows the selected image and leaves its tag "1" and every other tag "0".
        String nowPayType = (String) (btn.getTag());
        String img_state = "1";
        if (nowPayType.equals("1")) {
            nowImage.setImageResource(R.mipmap.radiobtn_normal_green);
            img_state = "0";
        } else {
            nowImage.setImageResource(R.mipmap.radiobtn_selected_green);
        }

        mIvRadiobtnBalance.setTag("0");
        mIvRadiobtnAlipay.setTag("0");
        mIvRadiobtnWxpay.setTag("0");
        nowImage.setTag(img_state);
    }

    /**
     * 查询用户的 余额 并更新显示..
     */
    private void queryUserMoneyAndScore() {
        // Posts the balance query as a form; every map entry, including the base parameters from
        // SignUtils.getMapParams, becomes a form field.
        PostFormBuilder okHttpPost = OkHttpUtils.post().url(UrlStore.payNew.queryAppBalance);
        Map<String, String> mapParams = SignUtils.getMapParams();        //基本参数
        mapParams.put("userId", BaseApplication.getUser_2().getUserId());
        mapParams.put("appType", "LLJ");

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            okHttpPost.addParams("" + entry.getKey(), "" + entry.getValue());
        }

        // The signature is computed over the same map that was sent, so the header matches the
        // form body; a parameter added after this point would be left out of it.
        String signature = SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER");
        okHttpPost.addHeader("sign", signature);

        // Failures are ignored, leaving the balance text as it was.
        okHttpPost.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MoneyAndScoreResponse moneyAndScoreResponse = BaseResult.parseToT(response, MoneyAndScoreResponse.class);
                // An unparseable reply changes nothing; with state false the server message is
                // shown and the balance text is not updated.
                if (null == moneyAndScoreResponse) return;
                if (moneyAndScoreResponse.isState() == false) {
                    ToastUtils.showShort("" + moneyAndScoreResponse.getMsg());
                    return;
                }
                money_balance = String.valueOf(moneyAndScoreResponse.getData().getMoney());
                //以下更新界面..
                initBoardBalanceMoney(money_balance);
            }
        });
    }

    /**
     * 查询用户是否设置了支付密码..
     */
    private void queryUserIsSetPwd() {
        // Asks whether the user has a pay password; the answer lands in isUserSetPwd and restyles
        // the pay button.
        BaseApplication.getInstance().getOkHttpGet().url(UrlStore.UserCenter.isPayPassword).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error whose text contains "401" is treated as a lost session and
                        // sends the user to login.
                        if (e.toString().contains("401")) {
                            ToastUtils.showShort("您的账号在别处登录，请重新登录");
                            startLogin();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                        if (null == baseResult) return;
                        // The field drives the pay-button branch in onViewClicked; the call below
                        // only changes the button's look.
                        isUserSetPwd = baseResult.isState();
                        isUserSetPwd(baseResult.isState());
                    }
                });
    }

    /**
     * 设置支付板子上面的 支付金额显示..
     */
    private void initBoardPayMoney(String money_board) {
        // Example: "12.5" is formatted to "12.50" and shown as "¥ 12.50"; empty input shows an
        // error text instead.
        if (TextUtils.isEmpty(money_board)) {
            mTvBoardPayMoney.setText("支付金额有误");
        } else {
            String moneyFormat = doubleToString(Double.parseDouble(money_board));
            if (moneyFormat.startsWith("¥")) {
                mTvBoardPayMoney.setText(moneyFormat);
            } else {
                mTvBoardPayMoney.setText("¥ " + moneyFormat);
            }
        }
    }

    /**
     * 设置板子上面余额的显示..
     */
    private void initBoardBalanceMoney(String money_balance) {
        // Runs only after a successful balance reply; an empty value shows the error string and
        // leaves the pay button untouched.
        if (TextUtils.isEmpty(money_balance)) {
            mTvBalance.setText(getResources().getString(R.string.balance_pay_geterror));
        } else {
            mBtnBoardPay.setClickable(true);
            mBtnBoardPay.setBackgroundColor(getResources().getColor(R.color.themeGreen));

            String formatMoney = doubleToString(Double.parseDouble(money_balance));
            // A value starting with the balance label is shown as is; otherwise it is compared
            // with the amount to pay.
            if (formatMoney.startsWith("余额")) {
                mTvBalance.setText(formatMoney);
            } else {
                double balance = Double.parseDouble(formatMoney);
                double boardMoney = Double.parseDouble(money_board);
                // Example: balance 5 against amount 12.5 shows "余额: 5.00 去充值" in red and makes the
                // text clickable; balance 20 shows "余额: 20.00". An equal balance counts as enough.
                if (balance <= 0 || balance < boardMoney) {
                    mTvBalance.setText("余额: " + formatMoney + " 去充值");
                    mTvBalance.setTextColor(getResources().getColor(R.color.themeRed));
                    mTvBalance.setClickable(true);
                } else {
                    mTvBalance.setText("余额: " + formatMoney);
                    mTvBalance.setClickable(false);
                }
            }
        }
    }

    /**
     * 根据用户是否设置了支付密码..
     * 更新支付按钮的 背景和文字;
     *
     * @param isSet
     */
    private void isUserSetPwd(boolean isSet) {
        // Wxpay and Alipay taps pass true to restore the green "立即支付" button; balance taps pass
        // the queried flag.
        if (!isSet) ToastUtils.showShort("当前用户未设置支付密码");
        mBtnBoardPay.setBackgroundColor(getResources().getColor(isSet ? R.color.themeGreen : R.color.themeRed));
        mBtnBoardPay.setText(isSet ? "立即支付" : "未设置支付密码，点击设置");
    }

    /**
     * 格式化为2位小数..
     *
     * @param number
     * @return
     */
    private String doubleToString(double number) {
        // The "0.00" pattern always gives two decimals and at least one integer digit, e.g. 0.5
        // becomes "0.50" and 3 becomes "3.00"; rounding uses DecimalFormat's default HALF_EVEN.
        return new DecimalFormat("0.00").format(number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; when the event reports success the password state is fetched again,
     * so the pay button can turn green without reopening the board.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventSetPassword newPassword) {
        if (newPassword.isState()) {
            queryUserIsSetPwd();
        }
    }


    /**
     * 点击事件注册..
     * 分别简单写一个方法，控制按钮的状态(图标以及button颜色变化)
     *
     * @param view
     */
    @OnClick({R.id.tv_balance,
            R.id.tv_transparentView,
            R.id.ll_close_boardPay,
            R.id.ll_board_way_balance,
            R.id.tv_board_way_wxpay,
            R.id.tv_board_way_alipay,
            R.id.btn_board_pay
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close_boardPay:
                dismissBoardAnim();
                break;

            case R.id.ll_board_way_balance:
                // Balance uses the stored password flag, so the button turns red with the
                // set-password text when none is set.
                isUserSetPwd(isUserSetPwd);
                radioButtonState(mIvRadiobtnBalance);
                ResultPayWay = PayType.Balance;
                break;

            case R.id.tv_board_way_wxpay:
                isUserSetPwd(true);
                radioButtonState(mIvRadiobtnWxpay);
                ResultPayWay = PayType.WX_PAY;
                break;

            case R.id.tv_board_way_alipay:
                isUserSetPwd(true);
                radioButtonState(mIvRadiobtnAlipay);
                ResultPayWay = PayType.ALI_PAY;
                break;

            case R.id.btn_board_pay:
                if (TextUtils.isEmpty(ResultPayWay)) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    //如果选择的是 余额支付..
                    if (ResultPayWay.equals(PayType.Balance)) {
                        //判断用户是否设置了支付密码..
                        if (isUserSetPwd) {
                            // A balance payment goes ahead only with a password set and then only
                            // if the balance covers the amount.
                            checkBalanceIsEnough();
                        } else {
                            // Without a pay password this opens the authcode screen with page_type
                            // 10005 and the board stays open; a later EventSetPassword with state
                            // true refreshes the flag.
                            startActivity(new Intent(this, GetAuthcodeActivity.class).putExtra("page_type", 10005));
                        }
                    } else {  //选择第三方支付..
                        // Wxpay and Alipay return at once; no balance check applies.
                        setChooseResult();
                    }
                }
                break;
        }
    }

    /**
     * 关闭板子的动画，结束时 finish()..
     */
    private void dismissBoardAnim() {
        // Replaces any animation on the container with the 400 ms slide-out; because this activity
        // is its listener, onAnimationEnd finishes the activity once it ends.
        mBoardPayContainer.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_hide);
        anim.setAnimationListener(this);
        anim.setFillAfter(true);
        anim.setDuration(400);
        mBoardPayContainer.setAnimation(anim);
    }

    /**
     * 设置结果并中断..
     */
    private void setChooseResult() {
        // The result carries the amount, the last known balance and the PayType code under
        // BOARD_WAY; the board then closes through the slide-out rather than finishing at once.
        Intent intent = new Intent();
        intent.putExtra(BOARD_MONEY, money_board);
        intent.putExtra(BOARD_BALANCE, money_balance);
        intent.putExtra(BOARD_WAY, ResultPayWay);
        setResult(RESULT_OK, intent);
        dismissBoardAnim();
    }

    /**
     * 判断余额是否够支付..
     */
    private void checkBalanceIsEnough() {
        // Example: balance "20.00" against amount "12.5" returns the result; balance "5" shows the
        // not-enough message and keeps the board open.
        if (TextUtils.isEmpty(money_balance)) {
            ToastUtils.showLong(getResources().getString(R.string.balance_pay_geterror));
        } else if (Double.parseDouble(money_balance) < Double.parseDouble(money_board)) {
            ToastUtils.showLong(getResources().getString(R.string.balance_pay_notenough));
        } else {
            setChooseResult();
        }
    }

    /**
     * 这个方法应该结合  animation.setFillAfter(true);
     *
     * @param animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Both animations report here, so the container's visibility tells them apart: INVISIBLE
        // means the slide-in ended and the board is revealed; VISIBLE means a slide-out ended, so
        // the activity finishes with the reverse transition. This relies on the container being
        // INVISIBLE when the slide-in ends.
        if (mBoardPayContainer.getVisibility() == View.INVISIBLE) {
            mBoardPayContainer.setVisibility(View.VISIBLE);
        } else if (mBoardPayContainer.getVisibility() == View.VISIBLE) {
            mBoardPayContainer.setVisibility(View.INVISIBLE);
            finish();
            overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);

        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 处理点击返回键，关闭板子的问题..
     */
    @Override
    public void onBackPressed() {
        // Back plays the slide-out instead of finishing immediately; the finish happens in
        // onAnimationEnd.
        dismissBoardAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to a running board reruns the setup with the new extras.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 返回登陆页..
     */
    public void startLogin() {
        // Clears stored user data, tells other open screens to finish, then opens login with
        // CLEAR_TOP and closes the board.
        ORMUtils.clearUserInfo();
        //发送消息 结束其他页面..
        EventBus.getDefault().post(new EventFinishActivity(true));
        DDSP.setIsFirstGo(false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
