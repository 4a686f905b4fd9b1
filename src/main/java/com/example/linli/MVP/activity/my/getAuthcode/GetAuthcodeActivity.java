/*
 * Screen that takes a phone number, has the user solve a drag-to-fit image puzzle, and then asks
 * the server for a verification code. The phone and typed code then go to the password-setting
 * screen. Tapping the get-code button builds a SetPswRequest and asks the presenter for a puzzle.
 * setShowSwipeCaptcha stores the puzzle's code and random string in that same request and shows
 * the panel. A matched drag sends the request to the register or lost-password code call,
 * depending on pageType. setAuthcode records the expected code that the next button checks, and
 * startTimer drives a once-a-second countdown on the get-code button through MHandler.
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.linli.MVP.activity.my.setPassword.SetPasswordActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.tools.ErrorBean;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.RxSwipeCaptcha;

import java.lang.ref.WeakReference;

public class GetAuthcodeActivity extends BaseActivity<GetAuthcodeContract.View, GetAuthcodePresenter> implements GetAuthcodeContract.View {

    public static final String PHONE_NUMBER = "phone_number";
    public static final String PAGE_TYPE = "page_type";
    /**
     * Values for the PAGE_TYPE extra. initViews picks the title and phone field setup from them,
     * and every value other than REGISTER requests its code through getLostAuthcode.
     */
    public static final int REGISTER = 10001;//注册
    public static final int FORGET_PASSWORD = 10002;//忘记密码
    public static final int PAY_PASSWORD = 10003;//修改支付密码
    public static final int UPDATE_PASSWORD = 10004;//修改密码
    public static final int FIRST_SETPWD = 10005;//初次设置密码

    @BindView(R.id.tv_get_authcode)       TextView             tvGetAuthcode;
    @BindView(R.id.edt_phone_num)         EditText             edtPhoneNum;
    @BindView(R.id.edt_authcode)          EditText             edtAuthcode;
    @BindView(R.id.btn_next)              TextView             btnNext;
    @BindView(R.id.tv_hint)               TextView             tvHint;
    @BindView(R.id.cv_swipe_home)         RelativeLayout       cvSwipeHome;
    @BindView(R.id.swipeCaptchaView)      RxSwipeCaptcha       mRxSwipeCaptcha;
    @BindView(R.id.dragBar)               SeekBar              mSeekBar;


    /**
     * Stays 0 when the intent has no PAGE_TYPE extra; 0 matches no case in initViews, so no title
     * or hint is set then.
     */
    private              int     pageType = 0;
    /**
     * Seconds shown on the get-code button; shown and then decremented on each tick, and put back
     * to 60 once it reaches 0.
     */
    private              int     timer    = 60;
    /**
     * Expected code stored by setAuthcode. It is empty until then, and the next button rejects an
     * empty input before comparing.
     */
    private              String  authcode = "";
    private              MHandler mHandler;
    /**
     * The message what for a countdown tick; it is also the key used to remove pending ticks.
     */
    public static final  int     TIMER_60S = 1000;
    /**
     * Null until the first get-code tap, which the next button checks. It is filled in stages: the
     * phone on the tap, the puzzle code and random string in setShowSwipeCaptcha, and the typed
     * code before it is passed on.
     */
    private              SetPswRequest setPswRequest;

    /**
     * Holds the activity only through a weak reference, so a tick queued up to a second ahead does
     * not keep a finished activity reachable; a tick that arrives after the activity is gone is
     * dropped.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private GetAuthcodeActivity     mActivity;

        public MHandler(Activity instance) {
            mReference = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (GetAuthcodeActivity) mReference.get();
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                case TIMER_60S:
                    mActivity.checkNowVerifyCodeState();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the intent once, before the layout is set, and used later both for the page
        // setup and for choosing the code request.
        pageType = getIntent().getIntExtra(PAGE_TYPE, 0);
        setView(R.layout.activity_get_authcode);
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
    }

    @Override
    protected GetAuthcodePresenter createPresenter() {
        return new GetAuthcodePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setStatusColor(R.color.themeColor);
        setTitleColor(R.color.labelText282828);
        setLeftButtonImage(R.mipmap.ic_back_black);

        switch (pageType) {
            case REGISTER:
                setTopTitle(R.string.register);
                edtPhoneNum.setHint("您的手机号码是？");
                break;
            case FORGET_PASSWORD:
                setTopTitle(R.string.forget_password);
                edtPhoneNum.setHint("请输入您注册的手机号码");
                break;
            case PAY_PASSWORD:
                setTopTitle(R.string.update_pay_password);
                // The change-password pages take the phone from the intent and lock the field, so
                // the code always goes to that number.
                edtPhoneNum.setText(getIntent().getStringExtra(GetAuthcodeActivity.PHONE_NUMBER));
                edtPhoneNum.setEnabled(false);
                break;
            case UPDATE_PASSWORD:
                setTopTitle(R.string.update_password);
                edtPhoneNum.setText(getIntent().getStringExtra(GetAuthcodeActivity.PHONE_NUMBER));
                edtPhoneNum.setEnabled(false);
                break;
            // The phone comes from the stored user; if there is none, the field stays empty and
            // editable.
            case FIRST_SETPWD:{
                setTopTitle(R.string.set_pwd);
                UserBean userInfo = ORMUtils.getUserInfo();
                if (userInfo!= null) {
                    edtPhoneNum.setText(userInfo.getPhone());
                    edtAuthcode.setFocusable(true);
                }
            }
                break;
        }
        /**************图片拖动验证************************/
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {

            /**
             * 验证通过回调
             */
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证通过！");
                // Locks the slider and hides the panel so a solved puzzle cannot trigger a second
                // request. The get-code button stays disabled until the countdown reset enables it
                // again.
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                tvGetAuthcode.setEnabled(false);
                //验证成功，再请求验证码
                if (pageType == REGISTER) {
                    mPresenter.getRegisterAuthcode(setPswRequest);
                } else {
                    mPresenter.getLostAuthcode(setPswRequest);
                }
            }

            /**
             * 验证失败回调
             */
            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("zxt", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // Redraws the puzzle and returns the slider to 0, so the next attempt starts from
                // the left.
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });
        /**************滑动进度条************************/
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The maximum is reset at each drag start, so progress is in the captcha's own
                // units; progress equal to that maximum means a full swipe.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // A match is tried only when the finger is lifted, not on each progress step.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });
        // Draws a first puzzle; setShowSwipeCaptcha resets it each time the panel is shown.
        mRxSwipeCaptcha.createCaptcha();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any queued tick so no countdown update runs after destruction. startTimer and
            // stopTimer use mHandler directly, so neither may run after this point.
            mHandler.removeMessages(TIMER_60S);
        }
        mHandler = null;
    }

    @Override
    protected void initEvents() {
        edtPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // A phone counts as valid only with 11 characters starting with "1". The
                    // length test runs first, so an empty field never reaches substring.
                    if (getPhoneNum().length() != 11 || !getPhoneNum().substring(0, 1).equals("1")) {
                        tvHint.setVisibility(View.VISIBLE);
                    } else {
                        tvHint.setVisibility(View.GONE);
                    }
                }
            }
        });

        edtAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a valid phone, next is enabled only for exactly 4 code characters; 3 or 5
                // disables it. With an invalid phone, the button keeps whatever state it had.
                if (getPhoneNum().length() == 11 && getPhoneNum().substring(0, 1).equals("1")) {
                    if (s.length() == 4) {
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(false);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_get_authcode, R.id.btn_next, R.id.cv_swipe_home, R.id.closeImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_authcode:
                //获取验证码时，先请求验证图片
                setPswRequest = new SetPswRequest();
                setPswRequest.setPhone(getPhoneNum());
                String str = getPhoneNum();
                if (str.length() != 11 || !str.substring(0, 1).equals("1")) {
                    showMsg("请输入正确手机号");
                    return;
                }
                KeyboardUtils.hideSoftInput(this);
                // This only asks for the puzzle; the code request itself waits for a successful
                // drag in matchSuccess.
                mPresenter.getCode();
                break;
            case R.id.btn_next:
                // 跳转设置密码
                if (setPswRequest == null) {
                    showMsg("请确认是否获取验证码");
                    return;
                }
                // Compares the trimmed input with the code from setAuthcode; an empty input is
                // rejected even if no code has been received yet.
                if (TextUtils.isEmpty(getAuthcode()) || !(authcode).equals(getAuthcode())) {
                    showMsg(ErrorBean.AUTHCODE_UNLIKE);
                    return;
                } else {
                    // The typed code goes as dmessage, together with the page type, to
                    // SetPasswordActivity. This screen is then finished, so going back does not
                    // return to it.
                    setPswRequest.setDmessage(getAuthcode());
                    Bundle bundle = new Bundle();
                    bundle.putInt(PAGE_TYPE, pageType);
                    bundle.putSerializable("setPswBean", setPswRequest);
                    startActivity(SetPasswordActivity.class, bundle);
                    finish();
                }
                break;
            case R.id.cv_swipe_home:
            case R.id.closeImage:
                // Tapping the backdrop or the close icon hides the puzzle without requesting a
                // code, and get-code can be tapped again.
                cvSwipeHome.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public String getPhoneNum() {
        return edtPhoneNum.getText().toString().trim();
    }

    @Override
    public String getAuthcode() {
        return edtAuthcode.getText().toString().trim();
    }

    @Override
    public void startTimer() {
        mHandler.sendEmptyMessage(TIMER_60S);
    }

    @Override
    public void stopTimer() {
        // Forces the count to 0 so checkNowVerifyCodeState takes its reset branch at once: the
        // label is restored, the button is enabled and the timer goes back to 60.
        timer = 0;
        mHandler.removeMessages(TIMER_60S);
        checkNowVerifyCodeState();
    }

    /**************图片拖动验证************************/
    @Override
    public void setAuthcode(String dmessage) {
        authcode = dmessage;
    }

    @Override
    public void setShowSwipeCaptcha(String randomstr, String code) {
        // Starts a new puzzle with the slider at 0 and enabled again, since matchSuccess disabled
        // it. setPswRequest must already exist from the get-code tap.
        mRxSwipeCaptcha.resetCaptcha();
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(true);
        cvSwipeHome.setVisibility(View.VISIBLE);
        setPswRequest.setCode(code);
        setPswRequest.setRandomstr(randomstr);
    }

    /******************60S Timer**************************/
    private void checkNowVerifyCodeState() {
        // Trace: the first tick from startTimer shows (60), queues the next tick in 1000 ms and
        // sets 59. Later ticks show 59 down to 1, and the 61st tick finds 0, resets to 60 and
        // re-enables the button, about 60 seconds after the start.
        if (timer > 0) {
            tvGetAuthcode.setText("重新获取(" + timer + ")");
            mHandler.sendEmptyMessageDelayed(TIMER_60S, 1000);
            timer--;
        } else {
            timer = 60;
            tvGetAuthcode.setText("获取验证码");
            tvGetAuthcode.setEnabled(true);
        }
    }


}
