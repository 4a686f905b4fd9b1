/*
 * Plays one monitoring stream in a landscape-only screen with the Jzvd player. The URL arrives as
 * the PLAY_URL intent extra, and initViews sets up the player and starts it at once. onResume and
 * onPause register and remove an accelerometer listener that lets the player switch to fullscreen
 * when the device is tilted.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;

public class MonitoringPlayJZActivity extends BaseActivity {
    public static final String PLAY_URL = "monitoring_url";
    Jzvd.JZAutoFullscreenListener mSensorEventListener;
    SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_play_jz);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // initViews is called here, right after the layout is set, so the player view and
        // mSensorManager exist before onResume first registers the listener.
        initViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonitoringDBPresenter(this.ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        Intent intent = getIntent();
        String url = intent.getStringExtra(PLAY_URL);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

//设置视频url和其它配置
        JzvdStd jzvdStd = findViewById(R.id.videoplayer);
        //setUp第一个参数String url为视频路径
        //第二个参数String title为视频标题
        //第三个参数int screen为进入全屏的类型
        jzvdStd.setUp(url, "", 0);
        jzvdStd.startButton.performClick();
        jzvdStd.startVideo();// 开始播放
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the key itself, for example to leave
        // fullscreen; only when it returns false does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometerSensor =
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener,
                accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players and unregistering the sensor here undoes what onResume set up, so
        // neither playback nor tilt listening goes on while the screen is in the background.
        Jzvd.releaseAllVideos();

        mSensorManager.unregisterListener(mSensorEventListener);
    }
}
