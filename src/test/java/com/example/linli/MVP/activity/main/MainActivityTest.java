/*
 * Checks the main screen's tabs, its first-run privacy overlay and the JD login from the smart
 * home tab. The helper shown() tells which tab fragment is on screen. The first test uses it after
 * each tap, and after each new intent whose position extra picks the home or shop tab. The last
 * test feeds the screen the result the JD web login would return. It then checks that the cookies
 * become a stored token and pin and are posted to the server.
 */
package com.example.linli.MVP.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.webJd.WebJdActivity;
import com.example.linli.MVP.fragment.mainHome.MainHomeFragment;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainShop.MainShopFragment;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.MVP.fragment.mainUser.MainUserFragment;
import com.example.linli.R;
import com.example.linli.tools.DDSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Judges by the first visible fragment in the manager's list only, and returns false when none
     * is visible; idleFor(0) runs before the list is read.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return tab.isInstance(f);
        }
        return false;
    }

    @Test
    public void tabsSwitchAndThePositionExtraPicksHomeOrShop() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.rb_serve));
        assertTrue(shown(main, MainShopFragment.class));
        tap(main.findViewById(R.id.rb_user));
        assertTrue(shown(main, MainUserFragment.class));
        tap(main.findViewById(R.id.rb_jingyu));
        assertTrue(shown(main, MainScmFragment.class));
        tap(main.findViewById(R.id.rb_hardware));
        assertTrue(shown(main, MainSmartFragment.class));
        ViewPager pages = main.findViewById(R.id.view_pager_main_hw);
        // The smart home tab holds five pages, and the last one, index 4, carries the title
        // asserted next.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("门禁钥匙", pages.getAdapter().getPageTitle(4));

        // newIntent on the same controller hands the extra to the running screen: position "1"
        // picks the home tab and "2" the shop tab.
        controller.newIntent(new Intent().putExtra("position", "1"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(shown(main, MainHomeFragment.class));
        controller.newIntent(new Intent().putExtra("position", "2"));
        assertTrue(shown(main, MainShopFragment.class));
    }

    @Test
    public void firstRunShowsThePrivacyOverlayOnceAndAsksForPermissions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View overlay = main.findViewById(R.id.rl_xieyibg);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(text(main, R.id.tv_xieyiContent).startsWith("隐私政策"));
        // The first run also asks for permissions, and the camera must be among those requested.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        tap(main.findViewById(R.id.tv_xieyiConfirm));
        assertEquals(View.GONE, overlay.getVisibility());

        // A second screen built afterwards keeps the overlay hidden, so the confirm is remembered
        // beyond the first instance.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.rl_xieyibg).getVisibility());
    }

    @Test
    public void smartHomeTabOffersJdLoginAndHandsTheResultToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_jingyu));
        TextView login = main.findViewById(R.id.tv_login_title);
        assertEquals("未登录 >", login.getText().toString());
        tap(login);
        ShadowActivity.IntentForResult jd = startedForResult();
        assertEquals(WebJdActivity.class.getName(), jd.intent.getComponent().getClassName());
        assertEquals(10001, jd.requestCode);

        // What WebJdActivity hands back once the JD page has set its login cookies.
        shadowOf(main).receiveResult(jd.intent, Activity.RESULT_OK,
                new Intent().putExtra(WebJdActivity.JD_COOKIE, "pt_key=KEY1; pt_pin=jdpin; guid=x"));
        // Of the three cookies, only the pt_key and pt_pin values are kept, joined as
        // "KEY1;jdpin"; guid is dropped.
        assertEquals("KEY1;jdpin", DDSP.getJdTokenAndPin());
        // The same pair must then be posted to the oauthAfterLogin endpoint, with pin and token as
        // JSON fields in the body.
        await(() -> received().stream().anyMatch(r -> r.path.endsWith("/oauthAfterLogin")
                && r.body.contains("\"pin\":\"jdpin\"") && r.body.contains("\"token\":\"KEY1\"")));
    }
}
