/*
 * Exercises the smart tab's door-keys page for a logged-in owner. Opening the door launches
 * OpenDoor, which shows a picker of doors. Picking the super screen sends an unsigned open request
 * to the stub server, and the door state is then awaited. The test ends by checking that the keys
 * and records entries open their screens.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord.QueryRecordNewActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainSmartDoorNewFragmentTest extends SmartTestBase {

    /** The smart tab's door-keys page opens the door from the keys it fetched (picking among several), and leads to the key list and records. */
    @Test
    public void opensAPickedDoorAndLeadsToTheKeysAndRecords() {
        logInOwner();
        MainSmartDoorNewFragment page = doorPage();
        View open = page.getView().findViewById(R.id.rl_keys_home);
        // The click is repeated inside the await until it starts something, since the page opens
        // the door from keys it has fetched.
        await(() -> {
            open.performClick();
            return shadowOf(page.getActivity()).peekNextStartedActivity() != null;
        });
        Intent toOpen = nextStarted(OpenDoor.class);
        // OpenDoor is told which screen started it through activity_type.
        assertEquals("MainSmartDoorNewFragment", toOpen.getStringExtra("activity_type"));
        start(OpenDoor.class, toOpen);
        // Lets the started OpenDoor screen show its door picker before the row is looked up.
        idleFor(100);
        // The door is picked by its row text, so the order of the keys does not matter.
        tap(row(latestPopup().getContentView().findViewById(R.id.rv_popup_houses), "1单元超级屏"));
        awaitSent(UrlStore.Smart.DoorNew2.openGuard, 1);
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.openGuard).get(0);
        assertEquals("g3", req.param("deviceId"));
        assertNull("a super screen opens unsigned", req.headers.get("sign"));
        // The stub server's open-door state becomes 1 once the door is reported open.
        await(() -> openDoorState() == 1);

        page.getView().findViewById(R.id.ll_my_keys).performClick();
        nextStarted(MyKeysListNewActivity.class);
        // A second of clock passes between the two entry clicks.
        idleFor(1000);
        page.getView().findViewById(R.id.ll_query_record).performClick();
        nextStarted(QueryRecordNewActivity.class);
    }
}
