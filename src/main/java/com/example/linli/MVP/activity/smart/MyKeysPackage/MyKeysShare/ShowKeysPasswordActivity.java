/*
 * Shows the password and valid time of a key share that was just submitted, both read from the
 * launching intent under the PASSWORD and TIME_SCOPE keys.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

public class ShowKeysPasswordActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View {
    /**
     * Intent extra keys; a caller puts both strings under these names before starting this
     * activity.
     */
    public static final String PASSWORD = "password";
    public static final String TIME_SCOPE = "timeScope";
    @BindView(R.id.tv_share_password)
    TextView tvSharePassword;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_password_show);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("提交成功");
        // The password is wrapped in * and #, so 1234 shows as *1234#; a missing extra shows as
        // *null#.
        tvSharePassword.setText("*" + getIntent().getStringExtra(PASSWORD) + "#");
        tvTimeScope.setText(getIntent().getStringExtra(TIME_SCOPE));
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Both contract callbacks are empty, so this screen ignores any share or car result delivered
     * to it.
     */
    @Override
    public void setShareResponser(boolean result, MyKayShareInfoBean data, String msg) {

    }

    @Override
    public void queryCardList(String json) {

    }
}
