/*
 * Plays a stream address through a custom IjkPlayer-based VideoPlayer in landscape, with a loading
 * indicator, a control bar that a tap toggles, and an error panel with a replay button. The
 * address comes from the PLAY_URL extra and is stored before the layout is set. playVideo then
 * loads it, and this activity, registered as the player's VideoListener, handles the callbacks.
 * onPrepared hides the progress bar and starts playback, while onError swaps the video container
 * for the error panel. The replay button calls playVideo again, which restores the container and
 * hides the panel.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.R;
import com.example.linli.base.BaseLandscapeActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.view.VideoListener;
import com.example.linli.view.VideoPlayer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MonitoringRtspActivity extends BaseLandscapeActivity implements VideoListener {
    public static final String PLAY_URL = "monitoring_url";
    @BindView(R.id.video_start)
    LinearLayout linearLayout_start;
    @BindView(R.id.container_video)
    FrameLayout mContainerVideo;
    @BindView(R.id.rl_play_error)
    RelativeLayout rlPlayError;

    /**
     * 地址
     */
    private String path = "";
    private VideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // path is read before playVideo, which hands it to the player; a missing extra replaces
        // the empty default with null.
        path = intent.getStringExtra(PLAY_URL);
        setView(R.layout.activity_monitoring_play_rtsp);
        // playVideo uses videoPlayer, which is assigned in initViews, and the bound layouts, so it
        // runs only after setView.
        playVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonitoringDBPresenter(this.ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        videoPlayer = (VideoPlayer) findViewById(R.id.surface);
        // Registering this activity as the listener routes onPrepared and onError back here, and
        // in this class playback is started only from onPrepared.
        videoPlayer.setVideoListener(this);
    }

    @Override
    protected void initEvents() {
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap shows the control bar only when it is GONE; from VISIBLE or INVISIBLE the
                // tap makes it GONE.
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.video_back, R.id.video_back2, R.id.tv_video_error_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_back:
            case R.id.video_back2:
                finish();
                break;
            case R.id.tv_video_error_replay:
                playVideo();
                break;
            default:
                break;
        }
    }

    protected void playVideo() {
        showProgressBar();
        mContainerVideo.setVisibility(View.VISIBLE);
        rlPlayError.setVisibility(View.GONE);
        // Every attempt repeats setPath and initVideoView before load, so a replay goes through
        // the same steps as the first start.
        videoPlayer.setPath(path);
        videoPlayer.initVideoView();
        try {
            videoPlayer.load();
        } catch (IOException e) {
            e.printStackTrace();
            hideProgressBar();
            rlPlayError.setVisibility(View.VISIBLE);
            mContainerVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        Log.i("MonitoringRtspActivity", "onBufferingUpdate");

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onCompletion");

    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.i("MonitoringRtspActivity", "onError");
        hideProgressBar();
        rlPlayError.setVisibility(View.VISIBLE);
        mContainerVideo.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.i("MonitoringRtspActivity", "onInfo");
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onPrepared");
        hideProgressBar();
        // Playback starts only here, once the stream has been prepared.
        videoPlayer.start();
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onSeekComplete");

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
        Log.i("MonitoringRtspActivity", "onVideoSizeChanged");

    }
}
