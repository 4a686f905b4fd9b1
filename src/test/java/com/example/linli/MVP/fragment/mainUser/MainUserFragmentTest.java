package com.example.linli.MVP.fragment.mainUser;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.order_refundlist.OrderRefundListActivity;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.MVP.activity.im.conversationList.ConversationListActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.my.setting.SettingActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import static com.example.linli.Steps.logIn;
import static com.example.linli.Steps.row;
import static com.example.linli.Steps.settle;
import static com.example.linli.Steps.tap;
import static com.example.linli.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainUserFragmentTest extends AppTestBase {

    private MainActivity main;

    private View userTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_user));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main.getSupportFragmentManager().findFragmentByTag("user").getView();
    }

    private static Intent started(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsTheUserAndOpensItsEntries() {
        logIn("13800000001", "abc-123");
        View user = userTab();
        assertEquals("昵称：张三", text(user, R.id.tv_nikename));
        settle();
        tap(user.findViewById(R.id.ll_setting));
        assertEquals("400-800-2007", started(SettingActivity.class).getStringExtra("ServiceMobile"));

        RecyclerView orders = user.findViewById(R.id.rv_order_type);
        tap(row(orders, 2));
        assertEquals("待评价 opens the 待评价 tab", 4, started(OrderTypeNewActivity.class).getIntExtra("show_num", 0));
        tap(row(orders, 3));
        started(OrderRefundListActivity.class);
        tap(user.findViewById(R.id.iv_message));
        started(ConversationListActivity.class);

        tap(user.findViewById(R.id.ll_my_zaixian_service));
        assertEquals("礼长在线服务", latestToast());
        await(() -> server.received.stream().anyMatch(r -> "p1".equals(r.params.get("propertyId"))
                && r.path.equals(URI.create(UrlStore.UserCenter.findLichangByProperty.trim()).getPath())));
    }

    @Test
    public void withoutAUserEveryEntryAsksForLogin() {
        View user = userTab();
        assertEquals("请登录", text(user, R.id.tv_nikename));
        tap(user.findViewById(R.id.ll_gouwuche));
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
