/*
 * Plays one stream URL in landscape with the Ali VOD player on a SurfaceView. onCreate reads the
 * URL from the "monitoring_url" extra. initViews registers surface callbacks, builds the player
 * and calls prepareAndPlay, and onResume calls play whenever the player is not playing. Listener
 * classes report back through weak references: frame info hides the progress bar, an error shows
 * an inflated overlay whose replay button prepares the same URL again, and completion removes that
 * overlay. onDestroy stops the player, detaches the surface callback and destroys the player.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.tools.LogUtils;

import java.lang.ref.WeakReference;

public class MonitoringPlayAliActivity extends BaseActivity {

    /**
     * The caller puts the stream URL under this key; without it, mUrl is null and that null is
     * what prepareAndPlay receives.
     */
    public static final String PLAY_URL = "monitoring_url";
    private static final String TAG = "MonitoringPlayAliActivity";
    @BindView(R.id.video_start)
    LinearLayout linearLayout_start;
    @BindView(R.id.container_video)
    FrameLayout mContainerVideo;


    private String mUrl;

    private AliVcMediaPlayer mPlayer;
    private SurfaceView mSurfaceView;
    private SurfaceHolder.Callback mCallback;

    private View errorView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // mUrl is the only source given to prepareAndPlay, both at first start and on replay.
        mUrl = getIntent().getStringExtra(PLAY_URL);
        setView(R.layout.activity_monitoring_play_ali);
        // Requests landscape orientation for the whole screen.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        relase();
    }

    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity requires a presenter, but this screen never calls it, so the clip-list
        // presenter is supplied.
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        mSurfaceView = findViewById(R.id.surface);
        mCallback = new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Each time the surface is created it is kept awake and bound to the player again,
                // so the player draws on the current surface.
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
                surfaceHolder.setKeepScreenOn(true);
                if (mPlayer != null) {
                    // Bind the surface to the player.
                    mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // Notify the player that the surface size has changed.
                if (mPlayer != null) {
                    mPlayer.setSurfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {


            }
        };

        mSurfaceView.getHolder().addCallback(mCallback);

        // The progress bar stays up until MyFrameInfoListener or MyErrorListener hides it.
        showProgressBar();

        initVodPlayer();

        if (mPlayer != null) {
            mPlayer.prepareAndPlay(mUrl);
        }


    }

    private void initVodPlayer() {


        // The player is built on mSurfaceView, and its listeners are set here before
        // prepareAndPlay is called in initViews.
        mPlayer = new AliVcMediaPlayer(MonitoringPlayAliActivity.this, mSurfaceView);
        //设置请求缓冲区的最大持续时间
        mPlayer.setMaxBufferDuration(8000);
        //设置图像旋转模式。
        mPlayer.setRenderRotate(MediaPlayer.VideoRotate.ROTATE_0);

        //播放准备成功事件
        mPlayer.setPreparedListener(new MyPreparedListener(this));
        // Frame info from the player is the signal used to take down the progress bar.
        mPlayer.setFrameInfoListener(new MyFrameInfoListener(this));

        // Errors hide the progress bar, log the message and swap the surface for the error
        // overlay.
        mPlayer.setErrorListener(new MyErrorListener(this));
        //播放完成事件
        mPlayer.setCompletedListener(new MyPlayerCompletedListener(this));
        //视频定位完成事件
        mPlayer.setSeekCompleteListener(new MySeekCompleteListener(this));
        // The stopped, seek and prepared listeners only fetch the activity from their weak
        // reference.
        mPlayer.setStoppedListener(new MyStoppedListener(this));

        // Turns on the player's native logging.
        mPlayer.enableNativeLog();
    }

    @Override
    protected void initEvents() {
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the video_start controls. GONE becomes VISIBLE, and any other
                // state, including INVISIBLE, becomes GONE.
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Playback is stopped first, and the surface callback is then detached so no later surface
     * event reaches the player. mSurfaceView is dropped, and destroy_2 finally stops and destroys
     * the player.
     */
    private void relase() {
        //关闭视频播放
        stop();
        if (mSurfaceView.getHolder() != null) {
            mSurfaceView.getHolder().removeCallback(mCallback);
        }
        mSurfaceView = null;

        destroy_2();
    }



    private void stop() {
        if (null != mPlayer) {
            mPlayer.stop();
        }
    }

    private void destroy_2() {
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayer.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first, after initViews has started
        // preparing.
        resume();
    }

    private void resume() {
        // Calls play only if the player does not report that it is playing. A paused player
        // resumes.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.play();
        }
    }

    private void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @OnClick(R.id.video_back)
    public void onViewClicked() {
        // Handles the video_back view bound from the layout; the error overlay's own video_back
        // gets a separate listener in showPlayErrorView.
        finish();
    }

    //视频异常错误回调
    private class MyErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyErrorListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        /**
         * Runs only while the activity is still reachable. The integer code is ignored and only
         * the message s is logged.
         */
        @Override
        public void onError(int i, String s) {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.hideProgressBar();
                LogUtils.e("直播视频播放失败：  " + s);
                showPlayErrorView();
            }
        }
    }

    /**
     * The overlay is inflated and added to mContainerVideo on the first error only. Later errors
     * reuse it until hidePlayErrorView discards it, and the surface stays hidden while the overlay
     * shows.
     */
    private void showPlayErrorView() {
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.video_play_error, null);
            // Replay restarts from mUrl and then removes the overlay, bringing the surface back.
            errorView.findViewById(R.id.tv_video_error_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replay();
                    hidePlayErrorView();
                }
            });
            errorView.findViewById(R.id.video_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mContainerVideo.addView(errorView);
        }
        mSurfaceView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * A stop before prepareAndPlay lets the same player instance start the same URL again.
     */
    private void replay() {
        stop();
        start();
    }

    private void start() {
        if (null != mPlayer) {
            mPlayer.prepareAndPlay(mUrl);
        }
    }

    /**
     * The overlay is removed and nulled, so the next error inflates and adds a fresh one. When
     * called with no overlay, as on a normal completion, this only makes the surface visible.
     */
    private void hidePlayErrorView() {
        if (errorView != null) {
            mContainerVideo.removeView(errorView);
            errorView.setVisibility(View.GONE);
        }
        errorView = null;
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Each of these static listeners holds the activity through a WeakReference, so the player's
     * references to the listeners do not keep a finished activity reachable.
     */
    private static class MyPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPreparedListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onPrepared() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
        }
    }

    private static class MyFrameInfoListener implements MediaPlayer.MediaPlayerFrameInfoListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyFrameInfoListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onFrameInfoListener() {
            // The first frame info after prepareAndPlay hides the progress bar shown in initViews;
            // later calls hide it again with no visible change.
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.hideProgressBar();


            }
        }
    }

    private static class MyPlayerCompletedListener implements MediaPlayer.MediaPlayerCompletedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyPlayerCompletedListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onCompleted() {
            // On completion the error overlay, if any, is removed and the surface is shown again.
            MonitoringPlayAliActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.hidePlayErrorView();
            }
        }
    }

    private static class MySeekCompleteListener implements MediaPlayer.MediaPlayerSeekCompleteListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MySeekCompleteListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onSeekCompleted() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
        }
    }

    private static class MyStoppedListener implements MediaPlayer.MediaPlayerStoppedListener {
        private WeakReference<MonitoringPlayAliActivity> activityWeakReference;

        public MyStoppedListener(MonitoringPlayAliActivity activity) {
            this.activityWeakReference = new WeakReference<MonitoringPlayAliActivity>(activity);
        }

        @Override
        public void onStopped() {
            MonitoringPlayAliActivity activity = activityWeakReference.get();
        }
    }



}
