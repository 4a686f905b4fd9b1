/*
 * Runs the login screen. On start it fills the account and password fields from the saved
 * "account-password" string. The login button checks that both trimmed fields are non-empty and
 * passes them to the presenter, which calls startMain on success; startMain saves the credentials,
 * opens MainActivity and closes this screen. The other buttons open GetAuthcodeActivity in
 * forget-password or register mode, or toggle password visibility. A global-layout listener on the
 * scroll container scrolls it on every layout pass, and back must be pressed twice within two
 * seconds to exit.
 */
package com.example.linli.MVP.activity.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, ViewTreeObserver.OnGlobalLayoutListener {


    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.container)
    NestedScrollView mContainer;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    /**
     * When true, the next pwdShow call reveals the password; each call flips it.
     */
    private Boolean showPassword = true;
    private static final int REQUEST_CODE = 1001;
    private String[] perms = new String[]{(Manifest.permission.ACCESS_FINE_LOCATION),
            (Manifest.permission.WRITE_EXTERNAL_STORAGE),
            (Manifest.permission.CAMERA), (Manifest.permission.READ_PHONE_STATE),
            (Manifest.permission.CALL_PHONE), (Manifest.permission.RECORD_AUDIO)};

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    private int displayHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView(R.layout.activity_login);
        displayHeight = AppTools.getDisplayWidth(this)[0];
        // Registered here and removed in onDestroy, so onGlobalLayout is not called on a destroyed
        // activity.
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        initLbsInfo();
    }

    /**
     * Splits at the first '-' only, e.g. "13800000000-ab-c" gives account "13800000000" and
     * password "ab-c"; if nothing is saved, both fields stay as the layout leaves them.
     */
    private void initLbsInfo() {
        if (!TextUtils.isEmpty(DDSP.getUserAccount())) {
            // stored as "account-password"; the password itself may contain '-'
            String[] part = DDSP.getUserAccount().split("-", 2);
            edtAccount.setText(part[0]);
            edtPassword.setText(part[1]);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // Returning true consumes every touch on the container, so besides hiding the keyboard its
        // own touch handling does not run and finger drags do not scroll it.
        mContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppTools.hideInputWindow(LoginActivity.this, mContainer);
                return true;
            }
        });
        hideTopBar(true);
        // Clears the first-run flag the first time this screen's views are set up.
        if (DDSP.getIsFirstGo()) {
            DDSP.setIsFirstGo(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: first press at time t gives t - 0 > 2000, so the toast shows and exitTime
        // becomes t; a press at t+1500 exits, while one at t+2500 shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppUtils.exitApp();
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_sign_in, R.id.tv_alter_password, R.id.iv_is_hide})
    public void onClick(View v) {
        // Shared by the two navigation cases, where "page_type" selects the mode
        // GetAuthcodeActivity opens in.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_login:
                // Both getters trim, so input made only of spaces is treated as empty and rejected
                // below.
                String strAccount = getAccount();
                String strPassword = getPassword();
                if (TextUtils.isEmpty(strAccount)) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(strPassword)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                // The identifier is sent empty; the result arrives asynchronously in the
                // presenter, which calls startMain only when login succeeds.
                mPresenter.login(strAccount, strPassword, "");
                break;
            case R.id.iv_is_hide:
                pwdShow();
                break;
            case R.id.tv_alter_password:
                bundle.putInt("page_type", GetAuthcodeActivity.FORGET_PASSWORD);
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.tv_sign_in:
                bundle.putInt("page_type", GetAuthcodeActivity.REGISTER);
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
        }
    }

    @Override
    public String getAccount() {
        return edtAccount.getText().toString().trim();
    }

    public void pwdShow() {
        if (showPassword) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor to the end of the text after the transformation changes, in both
            // branches.
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword = !showPassword;
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword = !showPassword;
        }
    }

    @Override
    public String getPassword() {
        return edtPassword.getText().toString().trim();
    }

    @Override
    public void startMain() {
        // Re-reads the fields at this moment and joins them with '-', the format initLbsInfo
        // splits back with a limit of 2.
        DDSP.saveUserAccount(getAccount() + "-" + getPassword());
        DDSP.saveUserLogin(getAccount() + "-" + getPassword());
        Bundle bundle = new Bundle();
        bundle.putString("state", "login");
        startActivity(MainActivity.class, bundle);
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mLlBtn.getWindowVisibleDisplayFrame(rect);
        int screenHeight = mLlBtn.getHeight();
        mContainer.smoothScrollTo(0, screenHeight - rect.top);
    }
}
