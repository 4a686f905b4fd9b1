/*
 * Checks the smart monitoring page for a logged-in owner. It lists the house's cameras and opens
 * live video with an RTSP address, or recorded video with the camera's id and name.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.MonitoringDB.MonitoringDBActivity;
import com.example.linli.MVP.activity.smart.MonitoringDB.MonitoringRtspActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainSmartMonitoringNewFragmentTest extends SmartTestBase {

    @Test
    public void listsTheHousesCamerasAndOpensLiveAndRecordedVideo() {
        logInOwner();
        MainSmartMonitoringNewFragment page = smartPage(2);
        View list = page.getView().findViewById(R.id.recyclerView);
        // The list fills from the server, so a seeded camera name is awaited first.
        await(() -> texts(list).contains("地库出口"));

        // The second camera's live button opens the RTSP player with its stream address.
        all(list, R.id.ll_goto_zb).get(1).performClick();
        Intent live = nextStarted(MonitoringRtspActivity.class);
        assertEquals("rtsp://video.svc-two.example/live/sg3001-garage", live.getStringExtra("monitoring_url"));

        // A second of clock passes before the next button is clicked.
        idleFor(1000);
        // The first camera's recorded-video button passes its id cam1 and name 南门入口.
        all(list, R.id.ll_goto_db).get(0).performClick();
        Intent recorded = nextStarted(MonitoringDBActivity.class);
        assertEquals("cam1", recorded.getStringExtra(MonitoringDBActivity.MONITORING_ID));
        assertEquals("南门入口", recorded.getStringExtra(MonitoringDBActivity.MONITORING_NAME));
    }
}
