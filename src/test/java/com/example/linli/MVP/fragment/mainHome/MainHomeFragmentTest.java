/*
 * Robolectric tests that drive the home tab of MainActivity against the stub server's seeded
 * accounts. They cover the house picker, property notices, the call-property dialog, the property
 * tiles and the life-service tiles. Each test builds its own MainActivity after any login. It then
 * checks what a tap launches through the launches recorded by AppTestBase.
 */
package com.example.linli.MVP.fragment.mainHome;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.home.lifeServiceTypeList.LifeServiceTypeListActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.DDSP;
import com.example.linli.view.dialog.CallPropertyDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainHomeFragmentTest extends AppTestBase {

    /**
     * Runs before every test. Clearing the chosen house keeps a house left by an earlier test from
     * reaching a screen built without a login.
     */
    @Before
    public void noHouseChosenYet() {
        BaseApplication.setHomeDetailBean(null);
    }

    /** The main screen, with what was started before it (login's start, the permission request) set aside. */
    private static MainActivity main() {
        // The activity is fully set up (created, started, resumed) before the recorded launches
        // are cleared. After that, nextStarted only sees what the test's own taps start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        forgetStartedActivities();
        return main;
    }

    @Test
    public void housePickerSwitchesTheHouseTheTilesActOn() {
        logIn("13800000003", "pass3003");
        MainActivity main = main();
        TextView house = main.findViewById(R.id.tv_login_house);
        // The seeded account's first house is the one shown after login.
        assertEquals("2栋1单元201", house.getText().toString());

        tap(main.findViewById(R.id.rl_login_house));
        PopupWindow picker = latestPopup();
        RecyclerView houses = picker.getContentView().findViewById(R.id.rv_popup_houses);
        // This account has two houses, so the picker lists two rows, and tapping row 1 picks the
        // second house.
        assertEquals(2, houses.getAdapter().getItemCount());
        tap(row(houses, 1));
        assertEquals("5栋2单元502", house.getText().toString());
        // Picking a house also stores its id, which later requests read.
        assertEquals("h3", DDSP.getSelectHomeId());

        // 访客邀约 for a house still under review: the server's reason is shown.
        tap(row(main.findViewById(R.id.rv_wymodule), 1));
        // The toast is awaited because it comes from the server's answer, not from the tap itself.
        await(() -> "房屋资料审核中，无法邀约访客".equals(latestToast()));
    }

    @Test
    public void propertyNoticesCallPropertyAndVisitorInvitation() {
        logIn("13800000001", "abc-123");
        MainActivity main = main();
        ViewFlipper notices = main.findViewById(R.id.viewFlipper);
        // Three notices shown two per page give two flipper children. The third notice pairs with
        // the first to fill the last page.
        await(() -> notices.getChildCount() == 2);
        // Three notices, two a page: (1st, 2nd) and (3rd, 1st).
        assertEquals("1栋电梯本周三例行保养", text(notices.getChildAt(0), R.id.tv_showTwo));
        assertEquals("端午节小区活动报名中", text(notices.getChildAt(1), R.id.tv_show));
        assertEquals("5月20日9:00-12:00小区停水，请提前储水", text(notices.getChildAt(1), R.id.tv_showTwo));

        // The dialog is awaited rather than read at once, because the property phone it shows is
        // fetched.
        tap(main.findViewById(R.id.iv_hujiaowy));
        await(() -> latestDialog() instanceof CallPropertyDialog);
        Dialog call = latestDialog();
        assertEquals("物业电话：0512-66000001", text(call.getWindow().getDecorView(), R.id.tv_property_phone));
        tap(call.findViewById(R.id.ll_keeper_phone));
        // The keeper row opens the dialer with the number filled in (ACTION_DIAL). It does not
        // place the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());

        RecyclerView tiles = main.findViewById(R.id.rv_wymodule);
        tap(row(tiles, 1));
        // For this approved house, tile 1 opens the key-share screen. In the house-picker test the
        // same tile, on a house under review, only shows the server's refusal.
        nextStarted(MyKeysShareActivity.class);
        tap(row(tiles, 2));
        Intent repair = nextStarted(WebWYActivity.class);
        // The repair page address carries the user id, phone, property id and moduleType=2. Only
        // its start is compared, so any parameters after it are free to vary.
        assertTrue(repair.getStringExtra("wy_url").startsWith("http://wy.svc-one.example/CrApp/index.do?userId=1001&phone=13800000001&propertyId=p1&moduleType=2"));
        assertEquals("服务记录", repair.getStringExtra("right_title"));
    }

    @Test
    public void clinicTilesOpenTheirPagesForAUserWithAHouse() {
        logIn("13800000001", "abc-123");
        MainActivity main = main();
        assertNotNull(BaseApplication.getHomeDetailBean());
        // The hospital address is loaded asynchronously onto BaseApplication. Tapping before it
        // arrives would not start the page with this address.
        await(() -> BaseApplication.getInstance().net_hospital != null);
        tap(main.findViewById(R.id.iv_yiyuan));
        assertEquals("https://hospital.example/net", nextStarted(WebActivity.class).getStringExtra("wy_url"));
    }

    @Test
    public void tilesOpenTheirScreensAndLoginOnlyOnesAskForLogin() {
        // No login here: the life-service, scan and free-clinic tiles work without one.
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_jiadianqingxi));
        // The appliance-cleaning tile opens the service list with type "0".
        assertEquals("0", nextStarted(LifeServiceTypeListActivity.class).getStringExtra("type"));
        tap(main.findViewById(R.id.iv_scan));
        nextStarted(ScanActivity.class);
        await(() -> BaseApplication.getInstance().free_clinic != null);
        tap(main.findViewById(R.id.iv_yiqing));
        assertEquals("https://clinic.example/free", nextStarted(WebActivity.class).getStringExtra("wy_url"));
        tap(main.findViewById(R.id.iv_kuaidi));
        nextStarted(LoginActivity.class);
        // The courier tile needs a login, so it starts LoginActivity and finishes the main screen.
        assertTrue(main.isFinishing());
    }
}
