/*
 * Presents a two-field password screen whose behaviour depends on a page type passed in the
 * launching Intent, along with a serialized SetPswRequest that already carries fields from an
 * earlier step. initViews adapts the title and hints to the page type, and for the two
 * payment-password types it limits both fields to six digits and masks them. A confirm tap checks
 * length and equality locally and shows any error in tvHint. If both checks pass, it fills the
 * request and hands it to the presenter method for that page type. The presenter reports back
 * through isTrue, which broadcasts an EventSetPassword and closes, or through isLoginTrue, which
 * returns to the login screen.
 */
package com.example.linli.MVP.activity.my.setPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.eventbus.EventSetPassword;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.tools.ErrorBean;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseActivity<SetPasswordContract.View, SetPasswordPresenter>
        implements SetPasswordContract.View {

    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.edt_password2)
    EditText edtPassword2;
    @BindView(R.id.iv_is_hide2)
    ImageView ivIsHide2;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.edt_recommendCode)
    EditText edtRecommendCode;
    @BindView(R.id.rl_recommendCode)
    RelativeLayout rlRecommendCode;

    /**
     * Request received from the launching screen; onClick writes the passwords, and for login
     * flows the recommend code, into it before passing it to the presenter, so the Intent must
     * carry it under SET_PSW_BEAN.
     */
    private SetPswRequest setPswRequest;

    /**
     * Chooses the title, the input rules and which request is sent, compared against the
     * GetAuthcodeActivity constants; it is 0 when the Intent has no page_type extra.
     */
    private int pageType = 0;

    /**
     * Intent extra key under which callers put the serialized SetPswRequest.
     */
    public static final String SET_PSW_BEAN = "setPswBean";

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before setView so the fields already hold their values when the
        // layout is applied.
        pageType = getIntent().getIntExtra("page_type", 0);
        setPswRequest = (SetPswRequest) getIntent().getSerializableExtra(SET_PSW_BEAN);
        setView(R.layout.activity_set_password);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setStatusColor(R.color.white);
        setTitleColor(R.color.labelText282828);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // A page type matching no case keeps the hints and input settings the layout defines.
        switch (pageType) {
            // 注册
            case GetAuthcodeActivity.REGISTER:
                setTopTitle(R.string.register);
                edtPassword.setHint("请输入您的密码");
                edtPassword2.setHint("请确认您的密码");
                break;
            // 忘记密码
            case GetAuthcodeActivity.FORGET_PASSWORD:
                setTopTitle(R.string.forget_password);
                edtPassword.setHint("请输入您的新密码");
                edtPassword2.setHint("请确认您的新密码");
                break;
            // 修改支付密码
            case GetAuthcodeActivity.PAY_PASSWORD:
                setTopTitle(R.string.update_pay_password);

                edtPassword.setHint("请输入您的支付密码");
                // 最大输入长度
                edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword2.setHint("请确认您的支付密码");
                // 最大输入长度
                edtPassword2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

                // 输入类型
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPassword2.setInputType(InputType.TYPE_CLASS_NUMBER);
                // 隐藏密码
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            // 修改登录密码
            case GetAuthcodeActivity.UPDATE_PASSWORD:
                setTopTitle(R.string.update_password);
                edtPassword.setHint("请输入您的新密码");
                edtPassword2.setHint("请确认您的新密码");
                break;

            // 设置支付密码
            case GetAuthcodeActivity.FIRST_SETPWD:
                setTopTitle(R.string.set_pwd);

                edtPassword.setHint("请输入您的支付密码");
                // 最大输入长度
                edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword2.setHint("请确认您的支付密码");
                // 最大输入长度
                edtPassword2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

                // 输入类型
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPassword2.setInputType(InputType.TYPE_CLASS_NUMBER);
                // 隐藏密码
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_is_hide, R.id.iv_is_hide2, R.id.btn_confirm})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_is_hide:
                pwdShow(edtPassword, ivIsHide);
                break;
            case R.id.iv_is_hide2:
                pwdShow(edtPassword2, ivIsHide2);
                break;
            case R.id.btn_confirm:
                // Payment passwords must be exactly six characters after trimming: "12345" has
                // length 5 and shows PAY_PSW_ILLEGAL, while two equal six-digit entries reach
                // updataPayPassword without any recommend code.
                if (pageType == GetAuthcodeActivity.PAY_PASSWORD || pageType == GetAuthcodeActivity.FIRST_SETPWD) {
                    // 密码需6位
                    if (getPsw().length() != 6) {
                        showHint(ErrorBean.PAY_PSW_ILLEGAL);
                    } // 密码不相同
                    else if (!getPsw().equals(getPsw2())) {
                        showHint(ErrorBean.PSW_UNLIKE);
                    } else {
                        tvHint.setVisibility(View.GONE);
                        setPswRequest.setPwd(getPsw());
                        setPswRequest.setPwds(getPsw2());
                        mPresenter.updataPayPassword(setPswRequest);
                    }
                } else {
                    // 密码需8-15位
                    if (getPsw().length() <= 7 || getPsw().length() >= 16) {
                        showHint(ErrorBean.PSW_ILLEGAL);
                    } // 密码不相同
                    else if (!getPsw().equals(getPsw2())) {
                        showHint(ErrorBean.PSW_UNLIKE);
                    } else {
                        // A previous error stays visible until both checks pass.
                        tvHint.setVisibility(View.GONE);
                        setPswRequest.setPwd(getPsw());
                        setPswRequest.setPwds(getPsw2());
                        setPswRequest.setRecommendCode(edtRecommendCode.getText().toString().trim());
                        // REGISTER goes to register, FORGET_PASSWORD and UPDATE_PASSWORD share
                        // updataPassword, and a page type matching none of them sends nothing.
                        switch (pageType) {
                            case GetAuthcodeActivity.REGISTER:
                                mPresenter.register(setPswRequest);
                                break;
                            case GetAuthcodeActivity.UPDATE_PASSWORD:
                                mPresenter.updataPassword(setPswRequest);
                                break;
                            case GetAuthcodeActivity.FORGET_PASSWORD:
                                mPresenter.updataPassword(setPswRequest);
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void pwdShow(EditText editText, ImageView ivIsHide) {
        // Any method other than HideReturnsTransformationMethod, including the password mask or
        // none at all, counts as hidden, so the first tap reveals the text.
        if (!(editText.getTransformationMethod() instanceof HideReturnsTransformationMethod)) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the display change.
            editText.setSelection(editText.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
        }

    }

    @Override
    public void showHint(String msg) {
        tvHint.setText(msg);
        tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void isTrue(String msg) {
        // Subscribers on the default EventBus learn that the password was set before this screen
        // closes.
        EventBus.getDefault().post(new EventSetPassword(true));
        showMsg(msg);
        finish();
    }

    @Override
    public void isLoginTrue(String userId) {
        showMsg("注册成功");

        Intent intent = new Intent(this, LoginActivity.class);
        // If a LoginActivity is already in the task, CLEAR_TOP closes the screens above it; the
        // new userId goes along as an extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userId", userId);
        startActivity(intent);
        finish();
    }

    @Override
    public String getPsw() {
        // Both getters trim, so surrounding spaces are neither counted by the length checks nor
        // sent.
        return edtPassword.getText().toString().trim();
    }

    @Override
    public String getPsw2() {
        return edtPassword2.getText().toString().trim();
    }
}
