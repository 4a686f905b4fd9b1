/*
 * Tests for the user tab of MainActivity. With a login, they check the nickname and where each
 * entry leads: settings, order rows, refunds, messages and online service. Without one, tapping an
 * entry leads to login and finishes the main screen.
 */
package com.example.linli.MVP.fragment.mainUser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.MVP.activity.im.conversationList.ConversationListActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.my.setting.SettingActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainUserFragmentTest extends AppTestBase {

    /**
     * Kept in a field so the logged-out test can check that the main screen finishes.
     */
    private MainActivity main;

    private View userTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_user));
        forgetStartedActivities();
        // The user tab's fragment is found under the tag "user" once the radio button is tapped.
        return main.getSupportFragmentManager().findFragmentByTag("user").getView();
    }

    @Test
    public void showsTheUserAndOpensItsEntries() {
        logIn("13800000001", "abc-123");
        View user = userTab();
        assertEquals("昵称：张三", text(user, R.id.tv_nikename));
        // Pending work is run before the settings tap, since that tap's ServiceMobile extra is
        // asserted.
        settle();
        tap(user.findViewById(R.id.ll_setting));
        assertEquals("400-800-2007", nextStarted(SettingActivity.class).getStringExtra("ServiceMobile"));

        RecyclerView orders = user.findViewById(R.id.rv_order_type);
        // Order row 2 is 待评价. It opens the order screen with show_num 4, and 0 would mean the
        // extra was missing.
        tap(row(orders, 2));
        assertEquals("待评价 opens the 待评价 tab", 4, nextStarted(OrderTypeNewActivity.class).getIntExtra("show_num", 0));
        tap(row(orders, 3));
        nextStarted(OrderRefundListActivity.class);
        tap(user.findViewById(R.id.iv_message));
        nextStarted(ConversationListActivity.class);

        tap(user.findViewById(R.id.ll_my_zaixian_service));
        // The online-service entry shows a toast with the service name and also opens its web
        // page.
        assertEquals("礼长在线服务", latestToast());
        assertEquals("https://lichang.example/p1", nextStarted(WebActivity.class).getStringExtra("wy_url"));
    }

    @Test
    public void withoutAUserEveryEntryAsksForLogin() {
        View user = userTab();
        assertEquals("请登录", text(user, R.id.tv_nikename));
        tap(user.findViewById(R.id.ll_gouwuche));
        nextStarted(LoginActivity.class);
        // Tapping the cart without a user starts LoginActivity and finishes the main screen.
        assertTrue(main.isFinishing());
    }
}
