/*
 * Wraps an IjkMediaPlayer and a SurfaceView in a FrameLayout. The surface callback attaches the
 * player's display when the surface is created and detaches it when the surface is destroyed. load
 * also attaches the display directly, so frames reach the surface whichever of initVideoView and
 * load runs first. initVideoView, load and detachment from the window each release the current
 * player first, so at most one player is held at a time. Every player callback goes to the one
 * VideoListener, which must be set before load to be wired in.
 */
package com.example.linli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A stream player view: an ijkplayer drawing into a surface. setPath, initVideoView and load
 * prepare the stream; the listener hears when it is prepared (then start plays it) or fails.
 */
public class VideoPlayer extends FrameLayout {

    private String path;
    /**
     * Null until load, and null again after release; every use checks for null.
     */
    private IMediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    /**
     * Wired to all seven player callbacks inside load; setting it afterwards leaves an already
     * loaded player unaffected.
     */
    private VideoListener listener;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Drops any earlier player and surface and builds new ones, so a replay starts clean.
     */
    public void initVideoView() {
        // The old player is released before the old surface views are removed, so no player keeps
        // the removed surface as its display.
        release();
        removeAllViews();
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The surface may be created after load has already run; attaching here covers
                // that order.
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the display so the player stops drawing to a surface that is going
                // away.
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Opens the stream at path and prepares it; the listener hears the outcome.
     */
    public void load() throws IOException {
        // A second load releases the previous player instead of keeping two at once.
        release();
        mediaPlayer = new IjkMediaPlayer();
        // Without a listener the player still prepares, but nothing hears onPrepared, so nothing
        // here calls start.
        if (listener != null) {
            mediaPlayer.setOnPreparedListener(listener);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.setOnBufferingUpdateListener(listener);
            mediaPlayer.setOnSeekCompleteListener(listener);
            mediaPlayer.setOnVideoSizeChangedListener(listener);
            mediaPlayer.setOnErrorListener(listener);
            mediaPlayer.setOnInfoListener(listener);
        }
        // setDataSource can throw IOException out of load before prepareAsync runs, leaving the
        // new player held but unprepared.
        mediaPlayer.setDataSource(path);
        if (surfaceView != null) mediaPlayer.setDisplay(surfaceView.getHolder());
        // Preparation runs asynchronously; onPrepared on the listener is the signal that start may
        // be called.
        mediaPlayer.prepareAsync();
    }

    public void start() {
        // Does nothing before load or after release.
        if (mediaPlayer != null) mediaPlayer.start();
    }

    private void release() {
        if (mediaPlayer != null) {
            // Stops, releases, then nulls the field, so later start and release calls do nothing.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the player when the view leaves the window, before the superclass call.
        release();
        super.onDetachedFromWindow();
    }
}
