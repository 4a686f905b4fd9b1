package com.example.linli.MVP.activity.smart.aite.sipclient;

import android.content.Intent;

import com.example.linli.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;

public class talkscreenTest extends AppTestBase {

    /** SipService starts the call screen this way; the stand-in SIP stack knows no call on the line, so it closes. */
    @Test
    public void anIncomingCallTheStackDoesNotKnowEndsTheScreen() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        talkscreen screen = Robolectric.buildActivity(talkscreen.class, new Intent()
                .putExtra("cmd", "income").putExtra("to_username", "door-1").putExtra("index", 0)
                .putExtra("allidle", 0).putExtra("state", 6)).setup().get();
        assertTrue(screen.isFinishing());
    }
}
