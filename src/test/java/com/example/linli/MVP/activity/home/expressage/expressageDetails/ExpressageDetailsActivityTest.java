/*
 * Opens express order details from the express home list and checks status labels, the trace list,
 * copying the waybill, and cancelling an order still awaiting pickup. The home screen comes from
 * ExpressageHomeActivityTest.open, so these tests share its login and seed. order reads an order
 * back from server.seed by its thirdOrderId, which confirms that the cancel was stored.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.example.linli.MVP.activity.home.expressage.expressageHome.ExpressageHomeActivity;
import com.example.linli.MVP.activity.home.expressage.expressageHome.ExpressageHomeActivityTest;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

public class ExpressageDetailsActivityTest extends MyHomeTestBase {

    /**
     * Searches the nested expressOrder objects in order. It returns null when no seeded order has
     * the id, and the asserts below would then throw NullPointerException.
     */
    private static JsonObject order(String id) {
        for (JsonElement e : server.seed.getAsJsonArray("expressOrders")) {
            JsonObject o = e.getAsJsonObject().getAsJsonObject("expressOrder");
            if (id.equals(o.get("thirdOrderId").getAsString())) return o;
        }
        return null;
    }

    @Test
    public void traceIsShownAndTheWaybillCopied() {
        ExpressageHomeActivity home = ExpressageHomeActivityTest.open();
        tap(row(home.findViewById(R.id.recyclerView), "JDV000000001"));
        // Tapping the row starts the details screen, which the test then creates from that started
        // intent.
        ExpressageDetailsActivity screen = startNext(ExpressageDetailsActivity.class);
        assertEquals("配送中", text(screen, R.id.tv_expressage_type));
        assertEquals("寄付现结", text(screen, R.id.tv_payment_way));
        RecyclerView trace = screen.findViewById(R.id.dsh_recyclerView);
        // The trace lists the latest step first: arrival at the sorting centre comes before the
        // pickup.
        assertEquals(Arrays.asList("快件已到达【北京分拣中心】", "快递员已取件"), column(trace, R.id.tv_traceMark));
        assertEquals(Arrays.asList("达到分拣中心", "已取件"), column(trace, R.id.tv_traceNode));
        tap(screen, R.id.ll_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the waybill number as the first item of the primary clip.
        assertEquals("JDV000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void awaitingPickupCanBeCancelledAndTheListFollows() {
        ExpressageHomeActivity home = ExpressageHomeActivityTest.open();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        tap(row(list, "JDV000000003"));
        ExpressageDetailsActivity screen = startNext(ExpressageDetailsActivity.class);
        // For this order the bottom button bar, which holds cancel, is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_brn_home).getVisibility());
        assertEquals("待揽收", text(screen, R.id.tv_expressage_type));
        tap(screen, R.id.tv_cancel);
        // Submitting without picking a reason stores the reason checked below.
        clickInDialog("提交");
        await(screen::isFinishing);
        assertEquals("取消成功", latestToast());
        // A cancelled order is stored with orderState 5 and the reason text.
        assertEquals(5, order("JDV000000003").get("orderState").getAsInt());
        assertEquals("计划有变，暂时不需要寄件", order("JDV000000003").get("cancelReason").getAsString());
        // The home list's first row turns to 已取消 once the details screen has finished.
        await(() -> "已取消".equals(column(list, R.id.tv_type).get(0)));
    }
}
