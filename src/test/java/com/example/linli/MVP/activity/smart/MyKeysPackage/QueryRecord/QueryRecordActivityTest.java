/*
 * Opens a door first so the open-record list has an entry, then checks that QueryRecordActivity in
 * "open" mode lists it. In "share" mode, after an invitation, tapping a row opens the invitation
 * page. Swiping the row left reveals a delete action, and confirming sends removeVisitorPassword
 * and removes the row.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class QueryRecordActivityTest extends SmartTestBase {

    @Test
    public void listsTheDoorOpens() {
        logInOwner();
        MyKeysListNewActivity keys = start(MyKeysListNewActivity.class, new Intent());
        await(() -> texts(keys.findViewById(R.id.rv_mykeys)).contains("1单元门禁"));
        // A Wi-Fi open of the first door creates the record that should be listed as WiFi开门.
        all(keys.findViewById(R.id.rv_mykeys), R.id.btn_open_door).get(0).performClick();
        awaitSent(UrlStore.Smart.DoorNew2.openGuard, 1);

        // QUERY_TYPE picks the list: "open" for door opens, "share" for invitations.
        QueryRecordActivity screen = start(QueryRecordActivity.class, new Intent().putExtra(QueryRecordActivity.QUERY_TYPE, "open"));
        View list = screen.findViewById(R.id.container);
        await(() -> texts(list).contains("WiFi开门"));
        assertTrue(texts(list).contains("1单元门禁"));
    }

    /** The invitation page's right button opens the invitations; a swipe deletes one. */
    @Test
    public void listsTheInvitationsAndDeletesOneBySwiping() {
        logInOwner();
        invite("13977778888", "2", null);
        QueryRecordActivity screen = start(QueryRecordActivity.class, new Intent().putExtra(QueryRecordActivity.QUERY_TYPE, "share"));
        View list = screen.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("13977778888"));

        tap(row((androidx.recyclerview.widget.RecyclerView) list, "13977778888"));
        nextStarted(MyKeysShareInfoActivity.class);

        // texts() has already laid the list out while waiting, so the first row's top and height
        // are real and the swipe aims at its vertical middle.
        View row = ((android.view.ViewGroup) list).getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // Dragging from x=1000 left to x=500 in two moves, then lifting, slides the row open.
        touch(list, MotionEvent.ACTION_DOWN, 1000, y);
        touch(list, MotionEvent.ACTION_MOVE, 700, y);
        touch(list, MotionEvent.ACTION_MOVE, 500, y);
        touch(list, MotionEvent.ACTION_UP, 500, y);
        // idleFor(500) lets the slide finish before the revealed button is tapped.
        idleFor(500);
        // A tap at x=1070, near the right edge of the 1080-wide layout, hits the revealed delete
        // action.
        touch(list, MotionEvent.ACTION_DOWN, 1070, y);
        touch(list, MotionEvent.ACTION_UP, 1070, y);
        confirmDialog();
        awaitSent(UrlStore.Smart.DoorNew2.removeVisitorPassword, 1);
        await(() -> !texts(list).contains("13977778888"));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now. The event is recycled after dispatch because
        // obtain() takes it from a pool.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
