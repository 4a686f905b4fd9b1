/*
 * Drives the smart elevator page for a logged-in owner: it picks unit, ride floor and go floor in
 * wheel dialogs, then calls the elevator. It checks the call request, the cars listed, and the
 * polling that stops when a car arrives. Both endpoints are matched by their full stub address.
 * Requests are read back through sent and awaited with awaitSent.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import android.app.Dialog;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MainSmartElevatorFragmentTest extends SmartTestBase {
    private static final String CALL = "https://api.lift.example/jd/app/queryJdLadderDeviceListByCallLadder";
    private static final String POLL = "https://api.lift.example/jd/app/reportRunData";

    /** Confirms the picker dialog that a row opens, after moving its wheel down by a tap below the middle. */
    private static void pick(MainSmartElevatorFragment page, int row, boolean moveDown) {
        // The row's click opens a dialog with a wheel. Confirming without moving keeps the wheel's
        // first entry.
        page.getView().findViewById(row).performClick();
        Dialog dialog = latestDialog();
        if (moveDown) {
            WheelPicker wheel = dialog.findViewById(R.id.wheelPicker);
            // The wheel is laid out first so its height is known; the touch point depends on it.
            layout(wheel);
            long t = SystemClock.uptimeMillis();
            // A short down/up at the wheel's bottom edge, 10 ms apart, is a tap below the middle,
            // which scrolls the wheel down one item.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() - 1, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, wheel.getHeight() - 1, 0));
            // 400 ms lets the scroll run its course, and computeScroll applies the final offset
            // before confirming.
            idleFor(400);
            wheel.computeScroll();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleFor(100);
    }

    @Test
    public void callsTheElevatorToTheRideFloorAndStopsPollingWhenItArrives() {
        logInOwner();
        MainSmartElevatorFragment page = smartPage(1);
        pick(page, R.id.ll_unit, false);
        TextView elevator = page.getView().findViewById(R.id.tv_elevator);
        await(() -> "1号电梯间".equals(elevator.getText().toString()));
        pick(page, R.id.ll_ride_floor, false);
        pick(page, R.id.ll_go_floor, true);
        String goFloor = text(page.getView(), R.id.tv_go_floor);
        // Moving the wheel down leaves the go floor different from the ride floor "1".
        assertNotEquals("1", goFloor);

        page.getView().findViewById(R.id.tv_onekey_call).performClick();
        awaitSent(CALL, 1);
        StubServer.Req call = sent(CALL).get(0);
        assertEquals("1", call.param("strartingFloorName"));
        assertEquals(goFloor, call.param("gotoFloorName"));
        // The call names the owner's customer id cu3001 along with both floors.
        assertEquals("cu3001", call.param("customerId"));
        ViewPager pager = page.getView().findViewById(R.id.vp_elevator);
        await(() -> texts(pager).contains("1号梯") && texts(pager).contains("2号梯"));
        // The called page's arguments carry the call; they must survive being saved.
        Parcel saved = Parcel.obtain();
        // Writing the called page's arguments to a Parcel throws if they hold anything that cannot
        // be parcelled. The parcel is only written and then recycled.
        saved.writeBundle(page.getChildFragmentManager().getFragments().get(0).getArguments());
        saved.recycle();

        // Every 5 s the page asks where the cars are; the first car, at floor 9, comes down a floor a poll.
        await(() -> {
            // Each pass advances the clock by one polling period.
            idleFor(5000);
            return latestToast() != null && latestToast().contains("电梯已到达");
        });
        assertEquals("您呼叫的位于1栋1单元11号电梯间电梯间的电梯已到达！", latestToast());
        int polls = sent(POLL).size();
        // Coming from floor 9 down one floor a poll, the car needs at least 8 polls to reach floor
        // 1.
        assertTrue(polls >= 8);
        idleFor(20000);
        // 20 seconds more, room for four polls, adds no request, so polling has stopped.
        assertEquals(polls, sent(POLL).size());

        // The arrival clears the pages; a new call starts again from none.
        assertEquals(0, pager.getAdapter().getCount());
        page.getView().findViewById(R.id.tv_onekey_call).performClick();
        // The new call shows a single page at once.
        assertEquals(1, pager.getAdapter().getCount());
    }
}
