/*
 * Settings screen that shows the app version and service phone, keeps a door-voice toggle in local
 * DDSP storage, and syncs a message toggle with the server through SettingPresenter. initViews
 * fills the version, restores the door-voice state, reads the ServiceMobile extra and asks the
 * presenter for the server setting, which comes back through setUserSetting. Taps on the
 * agreement, phone, suggestions and notification-permission rows go through onClick, and the
 * permission dialog reports the chosen kind back through onSelectOver.
 */
package com.example.linli.MVP.activity.my.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.my.suggestions.SuggestionsActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.NotificationAccess;
import com.example.linli.tools.WindowPermissionCheck;
import com.example.linli.view.dialog.DDNotificationLimitsDialog;

public class SettingActivity extends BaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View, DDNotificationLimitsDialog.DialogLimitsClickListener, WindowPermissionCheck.OnWindowPermissionListener {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_checkUpdate)
    TextView tv_checkUpdate;
    @BindView(R.id.ll_suggestions)
    FrameLayout ll_suggestion;
    @BindView(R.id.switch_isOpen_DoorVoice)
    Switch mSwitchIsOpenDoorVoice;
    @BindView(R.id.switch_isMessage)
    Switch mSwitchIsMessage;
    String serviceMobile;
    DDNotificationLimitsDialog limitsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("设置");
        setLeftButtonImage(R.mipmap.ic_back_black);

        tvVersionName.setText(AppUtils.getAppVersionName());
        // The stored value is applied before the listener is attached, so restoring it does not
        // write it back.
        mSwitchIsOpenDoorVoice.setChecked(DDSP.getSettingSPBooleanValue("doorVoice"));
        mSwitchIsOpenDoorVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DDSP.saveSettingSPBooleanValue("doorVoice", b);
            }
        });
        // Optional extra; when it is missing or empty the layout's text stays and dialing uses an
        // empty number.
        serviceMobile = getIntent().getStringExtra("ServiceMobile");
        if (!TextUtils.isEmpty(serviceMobile)) {
            tvPhone.setText(serviceMobile);
        }
        // The reply arrives later through setUserSetting, which is also where the message switch
        // gets its listener.
        mPresenter.queryUserSetting();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_notifi_limits, R.id.tv_xieyi, R.id.tv_phone, R.id.tv_checkUpdate, R.id.ll_suggestions})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xieyi:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("wy_url", "http://privacy.example/commenPage/customizationPrivacy.html?appType=JCSH");
                startActivity(intent);
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(serviceMobile) ? "" : serviceMobile))));
                break;
            case R.id.tv_checkUpdate:
                String appPackageName = AppUtils.getAppPackageName();
                String versionCode = String.valueOf(AppUtils.getAppVersionCode());
                break;
            case R.id.ll_suggestions:
                startActivity(SuggestionsActivity.class);
                break;
            case R.id.ll_notifi_limits:
                // A new dialog is built on each tap with this activity as its listener, so the
                // user's choice arrives in onSelectOver.
                limitsDialog = new DDNotificationLimitsDialog.Builder(this)
                        .setListener(this)
                        .create();
                limitsDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void setUserSetting(int data) {
        // Only 1 counts as on; 0 and any other value turn the switch off.
        if (data == 1) {
            mSwitchIsMessage.setChecked(true);
        } else {
            mSwitchIsMessage.setChecked(false);
        }
        // Attached after setChecked so that showing the server value does not send an update;
        // later toggles send "1" for on and "0" for off.
        mSwitchIsMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mPresenter.updateUserSetting("1");
                } else {
                    mPresenter.updateUserSetting("0");
                }
            }
        });
    }

    @Override
    public void onSelectOver(String type) {
        // A type string not listed here matches no case and does nothing.
        switch (type) {
            case "Notification":
                NotificationAccess.toOpenNotificationListenAccessManually(this);
                break;
            case "Suspend":
                WindowPermissionCheck.checkPermission(this);
                break;
            case "SelfStarting":
                startActivity(AppTools.getAutostartSettingIntent(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the window-permission helper first, with this activity as the
        // listener for its outcome.
        WindowPermissionCheck.onActivityResult(this, requestCode, resultCode, data, this);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) {
                ToastUtils.showShort("data is null");
            }
        }
    }
}
