/*
 * Tests for the message centre, reached as a user would: user tab, then the message icon, then one
 * kind of message. They cover system, property, order and activity messages, plus the
 * property-notice web tabs on the home screen. Read state is checked twice: in the list at once,
 * and on the stub server's seed once the request lands.
 */
package com.example.linli.MVP.fragment.message;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundDetails.RefundDetailsActivity;
import com.example.linli.MVP.activity.cos.coupon.CouponActivity;
import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.MVP.activity.home.wyWebTab.WyWebTabActivity;
import com.example.linli.MVP.activity.im.conversationList.ConversationListActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.message.activity_inform.activityInformGoods.ActivityInformGoodsActivity;
import com.example.linli.MVP.activity.message.message_inform.Message_InformActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTestBase {

    /** Opens one kind of message as a user does (user tab → message centre) and returns its list. */
    private static RecyclerView open(int entry, int rows) {
        logIn("13800000001", "abc-123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_user));
        forgetStartedActivities();
        tap(main.getSupportFragmentManager().findFragmentByTag("user").getView().findViewById(R.id.iv_message));
        // startNext turns the recorded launch into a running activity, so its views can be tapped.
        ConversationListActivity centre = startNext(ConversationListActivity.class);
        tap(centre.findViewById(entry));
        RecyclerView list = startNext(Message_InformActivity.class).findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Searches a seed array linearly for the record with this id. It returns null when there is
     * none, so a caller's .get would then throw.
     */
    private static JsonObject stored(String key, String id) {
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void systemMessageIsMarkedReadAndOpensItsPage() {
        RecyclerView list = open(R.id.tv_system_inform, 2);
        // Row 1 is the unread welcome message, shown with its unread dot.
        View unread = row(list, 1);
        assertEquals("欢迎加入邻礼+", text(unread, R.id.tv_title));
        assertEquals(View.VISIBLE, unread.findViewById(R.id.iv_dot_not_read).getVisibility());
        tap(unread);
        nextStarted(CouponActivity.class);
        // The dot disappears in the list as soon as the row is tapped. The server's readState is
        // updated later, so it is awaited.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_dot_not_read).getVisibility());
        // The server's readState for m1 becomes 1.
        await(() -> stored("coreMessages", "m1").get("readState").getAsInt() == 1);
    }

    @Test
    public void propertyMessagesOpenTheHouseOrThePropertyPage() {
        RecyclerView list = open(R.id.tv_wy_inform, 2);
        // Row 1 of the property messages opens the user's houses. Row 0 opens notice 5 as a
        // property web page.
        tap(row(list, 1));
        nextStarted(MyHouseActivity.class);
        tap(row(list, 0));
        // The notice address carries the user's id, phone and nickname and typeForH5=Android after
        // the notice id.
        assertEquals("http://wy.svc-one.example/CrApp/notice.do?noticeId=5&userId=1001&phone=13800000001&nickname=张三&typeForH5=Android",
                nextStarted(WebWYActivity.class).getStringExtra("wy_url"));
    }

    @Test
    public void orderMessagesOpenTheOrderOrTheRefund() {
        RecyclerView list = open(R.id.tv_order_inform, 2);
        View placed = row(list, 0);
        assertEquals("待收货", text(placed, R.id.tv_order_type));
        // The red marker shows that the order message is unread.
        assertEquals(View.VISIBLE, placed.findViewById(R.id.tv_red).getVisibility());
        tap(placed);
        OrderDetailsActivity details = startNext(OrderDetailsActivity.class);
        // The order number is awaited because the details screen loads the order itself.
        await(() -> "NO101".equals(text(details, R.id.tv_orderNo)));
        assertEquals("待收货", text(details, R.id.tv_orderStatus));
        // Back in the list, the red marker is gone right after the tap, and the server's readState
        // for m5 is awaited next.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_red).getVisibility());
        await(() -> stored("coreMessages", "m5").get("readState").getAsInt() == 1);
        assertEquals("红富士苹果", text(row(list, 1), R.id.tv_goods_name));
        tap(row(list, 1));
        RefundDetailsActivity refund = startNext(RefundDetailsActivity.class);
        await(() -> "rf1".equals(text(refund, R.id.tv_refund_number)));
        // The refund screen loads the refund itself, including the amount and its goods row.
        assertEquals("¥25.00", text(refund, R.id.tv_refund_money));
        assertEquals("红富士苹果", text(row(refund.findViewById(R.id.rl_refund_info), 0), R.id.tv_product_name));
    }

    @Test
    public void activityNoticeOpensItsGoods() {
        RecyclerView list = open(R.id.tv_activity_inform, 2);
        assertEquals("五一特惠", text(row(list, 0), R.id.tv_activityName));
        tap(row(list, 0));
        Intent goods = nextStarted(ActivityInformGoodsActivity.class);
        // The goods screen gets the activity title and the goods id "t1". The notice's own id is
        // a1, and the server records on a1 that it was read.
        assertEquals("五一特惠", goods.getStringExtra("title"));
        assertEquals("t1", goods.getStringExtra("id"));
        await(() -> stored("coreActivityNotices", "a1").has("readBy"));
    }

    @Test
    public void propertyNoticeTabsLoadThePropertyPageAndOpenLinksApart() {
        logIn("13800000001", "abc-123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        forgetStartedActivities();
        // Property notices are reached from the home screen's tab, not from the message centre.
        tap(main.findViewById(R.id.ll_wyNotifyTab));
        WyWebTabActivity tabs = startNext(WyWebTabActivity.class);
        // Runs the tasks already queued, so the web view has loaded its first address before it is
        // read.
        idleFor(0);
        WebView page = tabs.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page address is built on the property base URL. It carries the notice type, the
        // user's id, nickname and phone, and the property id.
        assertTrue(url, url.startsWith(BaseApplication.getWyUrl() + "CrApp/notice.do?noticeType=1&userId=1001&nickname=张三&phone=13800000001&pid=p1"));

        // The first link opens in place; later ones open on a page of their own.
        assertEquals(false, shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wy.svc-one.example/CrApp/noticeDetail.do?id=1"));
        // The second link is taken over: shouldOverrideUrlLoading returns true and the link starts
        // WebWYActivity with its address.
        assertEquals(true, shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wy.svc-one.example/CrApp/noticeDetail.do?id=2"));
        assertEquals("http://wy.svc-one.example/CrApp/noticeDetail.do?id=2", nextStarted(WebWYActivity.class).getStringExtra("wy_url"));
    }
}
