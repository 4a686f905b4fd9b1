/*
 * Starts each of the three player screens with the same live RTSP URL in the "monitoring_url"
 * extra. The stream cannot be decoded under Robolectric, so the RTSP and Ali screens wait briefly
 * and must show their error view. The JZ screen is only checked for passing the URL to its
 * player's data source.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The players: the streams cannot be decoded here, so each screen ends on its error view, from which it can retry. */
public class MonitoringPlayersTest extends SmartTestBase {
    private static final Intent STREAM = new Intent().putExtra("monitoring_url", "rtsp://video.svc-two.example/live/sg3001-south");

    @Test
    public void theRtspPlayerShowsItsErrorAndReplays() {
        MonitoringRtspActivity screen = start(MonitoringRtspActivity.class, STREAM);
        // idleFor(100) gives the player time to report its failure before the views are read.
        idleFor(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_play_error).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.container_video).getVisibility());
        // Replay shows the video container again at once. After another wait the failure returns,
        // and the error view is visible again.
        screen.findViewById(R.id.tv_video_error_replay).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_video).getVisibility());
        idleFor(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_play_error).getVisibility());
        // The back button must finish the screen.
        screen.findViewById(R.id.video_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAliPlayerShowsItsErrorView() {
        MonitoringPlayAliActivity screen = start(MonitoringPlayAliActivity.class, STREAM);
        idleFor(100);
        // The screen's texts serve as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(texts(root(screen)).toString(), root(screen).findViewById(R.id.tv_video_error_replay).isShown());
    }

    @Test
    public void theJzPlayerTakesTheStream() {
        MonitoringPlayJZActivity screen = start(MonitoringPlayJZActivity.class, STREAM);
        cn.jzvd.JzvdStd player = screen.findViewById(R.id.videoplayer);
        // Nothing is played here; the only check is that the URL from the intent became the
        // player's current source.
        assertEquals("rtsp://video.svc-two.example/live/sg3001-south", player.jzDataSource.getCurrentUrl().toString());
    }
}
