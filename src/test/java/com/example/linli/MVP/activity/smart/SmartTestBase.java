package com.example.linli.MVP.activity.smart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.MVP.fragment.smart.mainSmartDoor.MainSmartDoorNewFragment;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the smart-community tests: the owner's login, the smart tab's pages, and reading screens. */
public abstract class SmartTestBase extends AppTestBase {

    /** Each test counts only the requests it made. */
    @Before
    public void forgetEarlierRequests() {
        server.received.clear();
    }

    /** The owner 13800000001 has home h1 (house 3001). */
    protected static void logInOwner() {
        logIn("13800000001", "abc-123");
    }

    /** Opens the smart tab of the main screen and selects one of its pages (0 talkback ... 3 parking, 4 door keys). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T smartPage(int index) {
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_hardware);
        MainSmartFragment smart = (MainSmartFragment) main.getSupportFragmentManager().findFragmentByTag("smart");
        ((TabLayout) smart.getView().findViewById(R.id.tab_main_hw)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = smart.getView().findViewById(R.id.view_pager_main_hw);
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The smart tab's door-keys page (门禁钥匙). */
    protected static MainSmartDoorNewFragment doorPage() {
        return smartPage(4);
    }

    /** Opens the key list from the door-keys page, as the owner does. */
    protected static MyKeysListNewActivity keyList() {
        tap(doorPage().getView().findViewById(R.id.ll_my_keys));
        return startNext(MyKeysListNewActivity.class);
    }

    /** Lays out a view (and the rows of the lists in it) at phone size. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The visible views in a view, in layout order. */
    private static List<View> visible(View view) {
        layout(view);
        List<View> out = new ArrayList<>();
        walk(view, out);
        return out;
    }

    private static void walk(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts a view shows, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (View v : visible(view)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The visible views with an id, in layout order. */
    protected static List<View> all(View view, int id) {
        List<View> out = new ArrayList<>();
        for (View v : visible(view)) if (v.getId() == id) out.add(v);
        return out;
    }

    protected static void awaitSent(String url, int count) {
        await(() -> sent(url).size() >= count);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Invites a visitor on the invitation screen as the owner does; returns the screen (it starts the invitation's page). */
    protected static Activity invite(String phone, String hours, String plate) {
        return invite(start(MyKeysShareActivity.class, new Intent()), phone, hours, plate);
    }

    /** Invites a visitor on an invitation screen that is already open. */
    protected static Activity invite(Activity share, String phone, String hours, String plate) {
        awaitSent(UrlStore.Smart.Car.queryTempCars, 1);
        ((EditText) share.findViewById(R.id.edtv_ble_share_phone)).setText(phone);
        ((EditText) share.findViewById(R.id.edt_valid_time)).setText(hours);
        ((EditText) share.findViewById(R.id.edt_visitor_explain)).setText("送快递");
        if (plate != null) ((TextView) share.findViewById(R.id.tv_smart_carApply_carNumber)).setText(plate);
        share.findViewById(R.id.tv_old_key_share).performClick();
        await(() -> shadowOf(share).peekNextStartedActivity() != null);
        return share;
    }

    /** Enters a plate on the parking-fee screen as the plate keyboard does (province, then number) and asks for the fee. */
    protected static TempPayNewActivity queryParkingFee(String number) {
        TempPayNewActivity screen = start(TempPayNewActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.tv_templateSmart_cardApplyProvince)).setText("京");
        ((TextView) screen.findViewById(R.id.tv_smart_carApply_carNumber)).setText(number);
        screen.findViewById(R.id.btn_query_ltfee).performClick();
        awaitSent(UrlStore.Smart.Car.getCarLTFee, 1);
        return screen;
    }

    /** The latest open-door dialog's state (it closes itself 3 s after success): 0 opening, 1 opened, 2 failed, -1 none. */
    protected static int openDoorState() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = null;
        for (Dialog d : shown) if (d.findViewById(R.id.openingSuccess) != null) dialog = d;
        if (dialog == null) return -1;
        if (dialog.findViewById(R.id.openingSuccess).getVisibility() == View.VISIBLE) return 1;
        if (dialog.findViewById(R.id.openingFailed).getVisibility() == View.VISIBLE) return 2;
        return 0;
    }
}
