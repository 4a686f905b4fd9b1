/*
 * Tests for the smart-home tab, driven through MainActivity and the ScmTab helpers. Login goes
 * through the JD web page, whose result is fed back to MainActivity by hand. The home, rooms and
 * environment then load from the stub server. Device switches change the stub server's seeded
 * device records, which the tests read back by feed id.
 */
package com.example.linli.MVP.fragment.mainScm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.webJd.WebJdActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScmFragmentTest extends AppTestBase {

    /** Logs in through the JD web page: the page hands MainActivity the cookie for request 10001. */
    private MainScmFragment loginWithCookie(String cookie) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScmFragment tab = ScmTab.showTab(main);
        // Before any cookie arrives, the tab shows the logged-out title.
        assertEquals("未登录 >", text(tab.getView(), R.id.tv_login_title));
        tab.getView().findViewById(R.id.ll_scm_login).performClick();
        // The login row starts WebJdActivity for a result. Robolectric records that launch instead
        // of running the page.
        ShadowActivity.IntentForResult page = startedForResult();
        assertEquals(WebJdActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(10001, page.requestCode);
        // Delivering RESULT_OK with the JD_COOKIE extra stands in for the web page finishing. The
        // tab then uses this cookie to sign in.
        shadowOf(main).receiveResult(page.intent, Activity.RESULT_OK, new Intent().putExtra(WebJdActivity.JD_COOKIE, cookie));
        return tab;
    }

    @Test
    public void jdLoginShowsTheHomeItsRoomsAndTheEnvironment() {
        // The cookie carries pt_key and pt_pin among other fields, here an extra pwdt_id. The tab
        // signs in with the seeded key and pin.
        MainScmFragment tab = loginWithCookie("pt_key=" + ScmTab.PT_KEY + ";pt_pin=" + ScmTab.PIN + ";pwdt_id=x");
        View v = tab.getView();
        RecyclerView rooms = v.findViewById(R.id.rv_rooms);
        // The rooms, the title and the environment line arrive from separate requests, so all
        // three are awaited together before any is checked.
        await(() -> rooms.getAdapter() != null && data(rooms).size() > 0 && !text(v, R.id.tv_environment).isEmpty());
        assertEquals(ScmTab.HOME, text(v, R.id.tv_login_title));
        // The room list starts with the default room, followed by the home's three seeded rooms in
        // server order.
        assertEquals("[默认房间, 客厅, 主卧, 厨房]", ScmTab.roomNames(rooms).toString());
        assertEquals("南山区  温度 26℃  湿度 65%  ", text(v, R.id.tv_environment));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_scene).getVisibility());
    }

    @Test
    public void aStaleJdLoginShowsTheCloudsMessage() {
        // An unknown pt_key makes the server reject the session. The tab shows its message and
        // stays logged out.
        MainScmFragment tab = loginWithCookie("pt_key=expired;pt_pin=" + ScmTab.PIN);
        await(() -> "京东账号登录已失效，请重新登录".equals(latestToast()));
        assertEquals("未登录 >", text(tab.getView(), R.id.tv_login_title));
    }

    @Test
    public void aCardsSwitchControlsItsDevice() {
        MainScmFragment tab = ScmTab.open();
        // The activity is paused and resumed before the device count is awaited.
        ScmTab.main.pause().resume();
        View v = tab.getView();
        await(() -> "我的设备（4）".equals(text(v, R.id.tv_device_num)));
        // Row 1 is the living-room air conditioner, feed 1500002 in the seed.
        Switch power = row(v.findViewById(R.id.rv_devices), 1).findViewById(R.id.sw_power);
        assertEquals("客厅空调", text(row(v.findViewById(R.id.rv_devices), 1), R.id.tv_device_name));
        power.performClick();
        // The switch's effect is checked on the server's record: the power stream becomes "1".
        await(() -> "1".equals(ScmTab.device(server, "1500002").getAsJsonObject("streams").get("power").getAsString()));
    }

    @Test
    public void anOfflineDeviceRefusesControlAndTheCardsReload() {
        MainScmFragment tab = ScmTab.open();
        ScmTab.main.pause().resume();
        View v = tab.getView();
        await(() -> "我的设备（4）".equals(text(v, R.id.tv_device_num)));
        // Row 2 is the seeded offline device, feed 1500003.
        Switch power = row(v.findViewById(R.id.rv_devices), 2).findViewById(R.id.sw_power);
        power.performClick();
        // The switch flips at once on the click, before the server has answered.
        assertTrue(power.isChecked());
        await(() -> "设备已离线".equals(latestToast()));
        // After the refusal, the cards reload and the switch comes back off.
        await(() -> !((Switch) row(v.findViewById(R.id.rv_devices), 2).findViewById(R.id.sw_power)).isChecked());
        // The refused command leaves the server's power stream at "0".
        assertEquals("0", ScmTab.device(server, "1500003").getAsJsonObject("streams").get("power").getAsString());
    }
}
