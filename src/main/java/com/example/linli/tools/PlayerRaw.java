/*
 * Plays a raw audio resource once through a fresh MediaPlayer, which releases itself when playback
 * ends.
 */
package com.example.linli.tools;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放 res/raw 中的提示音
 */
public class PlayerRaw {

    private final Context context;
    private final int rawId;

    private PlayerRaw(Context context, int rawId) {
        // Keeps the application context, so a player created from an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
        this.rawId = rawId;
    }

    public static PlayerRaw getInstance(Context context, int rawId) {
        // Returns a new object on every call.
        return new PlayerRaw(context, rawId);
    }

    /**
     * 播放一次，播完释放
     */
    public void playerRaw() {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // plays. Otherwise the player is already prepared and can start straight away.
        if (player == null) return;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
