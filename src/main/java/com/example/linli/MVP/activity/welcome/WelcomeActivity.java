/*
 * Splash screen that decides where to go at launch: with no saved login it schedules the main
 * screen at once, otherwise it asks the presenter to auto-login, and the presenter calls startMain
 * back on every outcome. Both routes end in the same delayed jump to MainActivity, and pending
 * jumps are dropped when the activity is destroyed. A location callback stores coordinates on the
 * application object.
 */
package com.example.linli.MVP.activity.welcome;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.DDSP;

public class WelcomeActivity extends BaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View, BDLocationListener {
    /**
     * Runs the delayed navigation; every runnable posted here is removed in onDestroy.
     */
    Handler handler = new Handler();
    private static final int REQUEST_CODE = 1001;
    private String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO};
    private LocationClient mBDLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_welcome);
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(ClassName, false);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        startActivity();
    }

    @Override
    protected void initEvents() {
    }

    /**
     * An empty saved value skips the network and goes straight to the timed jump; a non-empty one
     * waits for the login callback, which then calls startMain.
     */
    private void startActivity() {
        String userLogin = DDSP.getUserLogin();
        if (TextUtils.isEmpty(userLogin)) {
            startMain();
        } else {
            //autoLogin
            String[] split = userLogin.split("-", 2);
            // The saved value is split at the first "-" as "mobile-password", so both parts must be present;
            // no identifier is sent on auto-login.
            mPresenter.login(split[0], split[1], "");
        }

    }

    @Override
    public void startMain() {
        // Waits 2000 ms before opening MainActivity, then calls finish so Back does not return to
        // the splash screen.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(MainActivity.class);
                finish();
            }
        }, 2000);
    }

    @Override
    public void startNoLoginMain() {
        // Behaves exactly like startMain: the same 2000 ms delay, then MainActivity, then finish.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(MainActivity.class);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Clearing all callbacks stops a still-pending jump from starting MainActivity after this
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Latitude and longitude are stored as strings via String.valueOf before the client is
        // stopped, so a single fix is kept.
        BaseApplication.getInstance().setLatAndLng(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        mBDLocation.stop();
    }

}
