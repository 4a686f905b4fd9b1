/*
 * Exercises the "my orders" screen, whose tabs are OrderListNewFragment pages told apart by their
 * TYPE argument, together with the screens its rows open. open starts the activity on a tab after
 * logging in. list finds a tab's RecyclerView by order state, so that tab's fragment and view must
 * exist before the lookup. The tests confirm receipt, cancel an unpaid order, follow a service
 * order to its consumer code, and open details for an order the server does not list. State
 * changes are checked through the server's stored orders.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

import android.content.Intent;
import android.widget.ImageView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.consumerCode.ConsumerCodeActivity;
import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.MVP.activity.cos.logisticsInfoNew.LogisticsInfoNewActivity;
import com.example.linli.MVP.fragment.cos.order_list_new.OrderListNewFragment;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static com.example.linli.MVP.activity.cos.CosTests.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class OrderTypeNewActivityTest extends AppTestBase {

    /** "My orders" on a tab, as the user tab's order entries open it (show_num is the tab). */
    static OrderTypeNewActivity open(int tab) {
        logInWithSavedLogin();
        Intent intent = new Intent(BaseApplication.getContext(), OrderTypeNewActivity.class).putExtra(OrderTypeNewActivity.SHOW_NUM, tab);
        OrderTypeNewActivity orders = Robolectric.buildActivity(OrderTypeNewActivity.class, intent).setup().get();
        // The short idle comes before any list() lookup, which needs the tab fragments and their
        // views.
        idleFor(100);
        return orders;
    }

    /** The order list of a tab, by the order state it shows ("" for all). */
    static RecyclerView list(OrderTypeNewActivity orders, String orderState) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Matching is by the fragment's TYPE argument, not by pager position, so the order of
            // the tabs does not matter here.
            if (f instanceof OrderListNewFragment && orderState.equals(f.getArguments().getString(OrderListNewFragment.TYPE))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The message names the state whose tab was not found.
        throw new AssertionError("no tab for state " + orderState);
    }

    @Test
    public void receiptTabTracksTheParcelAndConfirmsReceipt() {
        // Tab 2 is expected to hold the state-"3" list, whose rows show "待收货".
        OrderTypeNewActivity orders = open(2);
        RecyclerView list = list(orders, "3");
        await(() -> data(list).size() == 2);
        assertEquals("待收货", text(row(list, 0), R.id.tv_order_type));

        row(list, 0).findViewById(R.id.tv_wuliu).performClick();
        Intent track = awaitStarted(LogisticsInfoNewActivity.class);
        // The logistics intent carries the order number NO101, not the record id.
        assertEquals("NO101", track.getStringExtra("orderNo"));
        LogisticsInfoNewActivity logistics = start(LogisticsInfoNewActivity.class, track);
        await(() -> "SF1000001".equals(text(logistics, R.id.tv_expressage_order)));
        assertEquals("顺丰速运", text(logistics, R.id.tv_expressage_type));
        assertEquals("快件已到达深圳南山营业点", text(row(logistics.findViewById(R.id.recyclerView), 0), R.id.tv_traceMark));

        // The same first row is confirmed. After the dialog the list drops to one order, and
        // server record r101 moves to state 4.
        row(list, 0).findViewById(R.id.tv_shouhuo).performClick();
        confirmDialog();
        await(() -> data(list).size() == 1);
        assertEquals(4, order(server, "r101").get("orderState").getAsInt());
    }

    @Test
    public void unpaidOrderIsCancelledAndAServiceOrderShowsItsCode() {
        OrderTypeNewActivity orders = open(1);
        RecyclerView unpaid = list(orders, "0");
        await(() -> data(unpaid).size() == 1);
        row(unpaid, 0).findViewById(R.id.tv_quxiao).performClick();
        // The cancel dialog lists reasons. The first, "我不想买了", is saved as cancelCause on r105
        // along with state 5.
        RecyclerView reasons = latestDialog().findViewById(R.id.recyclerView);
        row(reasons, 0).performClick();
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> data(unpaid).isEmpty());
        assertEquals(5, order(server, "r105").get("orderState").getAsInt());
        assertEquals("我不想买了", order(server, "r105").get("cancelCause").getAsString());

        // Page 3 is selected and idled so that its fragment, the state-"2" list, exists before the
        // lookup.
        orders.viewPager.setCurrentItem(3);
        idleFor(100);
        RecyclerView service = list(orders, "2");
        await(() -> data(service).size() == 2);
        row(service, 0).performClick();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, awaitStarted(OrderDetailsActivity.class));
        assertEquals("待消费", text(details, R.id.tv_orderStatus));
        assertEquals("消费码：86120531", text(details, R.id.tv_consumer_code));
        details.findViewById(R.id.rl_xiaofeima).performClick();
        ConsumerCodeActivity code = start(ConsumerCodeActivity.class, awaitStarted(ConsumerCodeActivity.class));
        assertEquals("消费码：86120531", text(code, R.id.tv_consumer_code));
        // The image check waits until a drawable has been set, not merely until the screen is
        // built.
        await(() -> ((ImageView) code.findViewById(R.id.iv_consumer_code)).getDrawable() != null);
        assertNotNull(((ImageView) code.findViewById(R.id.iv_consumer_code)).getDrawable());
    }

    /** An order the server no longer lists, as an old pay result's "look at the order" asks for it: its details stay open. */
    @Test
    public void detailsOfAnOrderNoLongerListedStayOpen() {
        logInWithSavedLogin();
        // r999 is not among the server's orders, and the details screen must not finish itself
        // when its lookup fails.
        Intent intent = new Intent(BaseApplication.getContext(), OrderDetailsActivity.class).putExtra("recordId", "r999");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        settle();
        assertFalse(details.isFinishing());
    }
}
