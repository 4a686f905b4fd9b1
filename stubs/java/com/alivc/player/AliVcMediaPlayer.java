// Stand-in for the Aliyun player's AliVcMediaPlayer. Decoding and drawing a stream needs the native
// player, which this stand-in does not have: prepareAndPlay reports, on the main thread as the
// player does, an error that the stream cannot be played; stop() cancels a report still pending
// and tells the stopped listener. Prepared, frame, completion and seek events never
// come, as no stream ever plays.
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerStoppedListener stoppedListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void setMaxBufferDuration(int durationMs) {
    }

    public void setRenderRotate(VideoRotate rotate) {
    }

    public void enableNativeLog() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
    }

    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        stoppedListener = listener;
    }

    public void prepareAndPlay(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) errorListener.onError(-1, "no native player, cannot play " + url);
            }
        });
    }

    public boolean isPlaying() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (stoppedListener != null) stoppedListener.onStopped();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        errorListener = null;
        stoppedListener = null;
    }
}
