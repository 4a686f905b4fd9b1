/*
 * Drives the shipment list screen against the test server's seeded shipments. The static open()
 * logs in, builds the screen and waits for its first three rows, and the send-form test reuses it
 * to start from the same state. The test then checks the row order and states, that tapping a row
 * opens the details screen, and that a cancelled shipment is deleted only after the confirm
 * dialog.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import android.content.Intent;

import com.example.linli.MVP.activity.home.expressage.expressageDetails.ExpressageDetailsActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

public class ExpressageHomeActivityTest extends MyHomeTestBase {

    /** As the home tab's express icon opens it for a logged-in user. */
    public static ExpressageHomeActivity open() {
        logIn("13800000001", "abc-123");
        ExpressageHomeActivity screen = Robolectric.buildActivity(ExpressageHomeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The condition is at least three rows rather than exactly three, so open() also returns
        // if the seed holds more shipments; the test's own asserts pin the exact list.
        await(() -> column(list, R.id.tv_waybill_number).size() >= 3);
        return screen;
    }

    @Test
    public void shipmentsListWithStatesOpenDetailsAndCancelledOnesCanBeDeleted() {
        ExpressageHomeActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("JDV000000003", "JDV000000002", "JDV000000001"), column(list, R.id.tv_waybill_number));
        assertEquals(Arrays.asList("待揽收", "已取消", "配送中"), column(list, R.id.tv_type));
        assertEquals("2024-05-01 20:10:00  快件已到达【北京分拣中心】", column(list, R.id.tv_nodeTrace).get(2));

        tap(row(list, "JDV000000001"));
        Intent details = nextStarted(ExpressageDetailsActivity.class);
        assertEquals("dsh", details.getStringExtra("type"));

        // JDV000000002 is the row whose state reads 已取消 above; its delete control is tapped, and
        // the row goes only after the dialog is confirmed, leaving two rows with 003 still first.
        tap(row(list, "JDV000000002").findViewById(R.id.tv_delete));
        confirmDialog();
        await(() -> column(list, R.id.tv_waybill_number).size() == 2);
        assertEquals(Arrays.asList("JDV000000003", "JDV000000001"), column(list, R.id.tv_waybill_number));
    }
}
