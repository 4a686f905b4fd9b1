/*
 * Opens one camera's recordings as the logged-in owner and checks today's first 30-second clip and
 * the camera name. Tapping that clip must start the RTSP player with a playback URL built from the
 * clip's start and end. The stub's playback route is then made to throw, to check that the same
 * tap ends in a toast with no dialog left showing.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MonitoringDBActivityTest extends SmartTestBase {

    @Test
    public void listsTodaysRecordingsAndPlaysOne() {
        logInOwner();
        MonitoringDBActivity screen = start(MonitoringDBActivity.class, new Intent()
                .putExtra(MonitoringDBActivity.MONITORING_ID, "cam1").putExtra(MonitoringDBActivity.MONITORING_NAME, "南门入口"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Rows are labelled "start~end" with full date and time, and today's first clip runs from
        // 00:00:00 to 00:00:30.
        String first = today + " 00:00:00~" + today + " 00:00:30";
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> texts(list).contains(first));
        assertTrue(texts(root(screen)).contains("南门入口"));

        tap(row(list, first));
        Intent play = nextStarted(MonitoringRtspActivity.class);
        // The playback URL takes the day as yyyyMMdd followed by HHmmss with no separators, so the
        // 00:00:00 start becomes the day followed by 000000.
        String day = today.replace("-", "");
        assertEquals("rtsp://video.svc-two.example/playback/sg3001-south?start=" + day + "000000&end=" + day + "000030", play.getStringExtra("monitoring_url"));

        // With the video service down, the tap ends in a message, not in a lasting spinner.
        server.route(UrlStore.Smart.Monitoring.getPlaybackURLs, req -> {
            throw new IllegalStateException("video service down");
        });
        tap(row(list, first));
        settle();
        assertEquals("网络异常", latestToast());
        // A failed lookup must leave the latest dialog closed, not a spinner that stays up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
