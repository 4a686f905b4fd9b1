/*
 * Covers the service goods list, which is opened per service type. Each of the six types shows its
 * own first goods, and a tap on a goods row opens the web goods page with a houseId in its URL. A
 * user without a certified house gets a toast instead. A refused pull-to-refresh still ends. The
 * last test takes one type's goods out of the server's seed to make the refresh fail, and puts
 * them back in a finally block.
 */
package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LifeServiceTypeListActivityTest extends MyHomeTestBase {

    /** As the home tab's service icons open it: type "0" to "5". */
    private static LifeServiceTypeListActivity open(String type) {
        return Robolectric.buildActivity(LifeServiceTypeListActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void eachServiceTypeListsItsGoodsAndATapOpensTheGoodsPageForTheHouse() {
        logIn("13800000001", "abc-123");
        List<String> first = Arrays.asList("空调深度清洗", "手机主板维修", "手机电池更换", "运动鞋深度清洗", "手机屏幕更换", "手机碎屏保障一年");
        // Types 0 to 5 in order; first holds each type's expected first goods name at the same
        // index.
        for (int type = 0; type < 6; type++) {
            LifeServiceTypeListActivity screen = open(String.valueOf(type));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            await(() -> !column(list, R.id.tv_goods_name).isEmpty());
            assertEquals(first.get(type), column(list, R.id.tv_goods_name).get(0));
        }
        LifeServiceTypeListActivity cleaning = open("0");
        RecyclerView list = cleaning.findViewById(R.id.recyclerView);
        // Type 0 is expected to hold exactly two goods, and the second row's price and the tapped
        // row come from them.
        await(() -> column(list, R.id.tv_goods_name).size() == 2);
        assertEquals("￥129.00", column(list, R.id.tv_goods_price).get(1));
        tap(row(list, "油烟机拆洗"));
        Intent page = nextStarted(WebActivity.class);
        // The goods URL carries a houseId query parameter, and 3001 is what this logged-in user is
        // expected to send.
        assertEquals("https://jd.svc-four.example/item/10002?houseId=3001", page.getStringExtra("wy_url"));
    }

    @Test
    public void withoutACertifiedHouseTheGoodsPageIsNotOpened() {
        // This second user is the one expected to have no certified house, so the tap below must
        // not open anything.
        logIn("13800000002", "pass2002");
        LifeServiceTypeListActivity screen = open("1");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> !column(list, R.id.tv_goods_name).isEmpty());
        tap(row(list, "手机主板维修"));
        await(() -> "请认证房间".equals(latestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A pull to refresh that the server refuses shows its message and ends the refresh. */
    @Test
    public void aRefusedRefreshEnds() {
        LifeServiceTypeListActivity screen = open("0");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> column(list, R.id.tv_goods_name).size() == 2);
        // Removing key 0 makes the server refuse type 0's goods; the removed element is kept so it
        // can be added back.
        JsonElement goods = server.seed.getAsJsonObject("lifeGoods").remove("0");
        try {
            View pull = screen.findViewById(R.id.smartRefresh);
            // Each pair is a touch action and a y position at x = 100: a press at y 10, moves to
            // 200 and 400, and a release at 400, which makes a 390-pixel downward drag.
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
            }
            settle();
            assertEquals("暂无该类服务", latestToast());
            // The refresh header is expected to show its finished text, which shows that the
            // refresh ended even though the request was refused.
            assertNotNull(findText(pull, "刷新完成"));
        } finally {
            // This runs even if an assert fails, so type 0's goods are back in the seed for
            // whatever reads it afterwards.
            server.seed.getAsJsonObject("lifeGoods").add("0", goods);
        }
    }
}
