package com.example.linli.MVP.activity.smart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the smart-community tests: logging in, the smart tab's pages, and reading screens. */
public abstract class SmartTestBase extends AppTestBase {

    /** Logs in through the app's login screen; the owner 13800000001 has home h1 (house 3001). */
    protected static void login(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> BaseApplication.getUser_2() != null);
        forgetStarts();
    }

    /** Forgets the activities started so far (the started list is the app's, in start order). */
    private static void forgetStarts() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** ButterKnife re-enables clicks from a posted task: run it, so the next test's first click counts. */
    @After
    public void letPostedWorkRun() {
        shadowOf(Looper.getMainLooper()).idle();
        // Screens left open would stay EventBus subscribers in the next test.
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        screens.clear();
    }

    /** Each test counts only the requests it made. */
    @Before
    public void forgetEarlierRequests() {
        server.received.clear();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen with the intent its starter builds (null: a plain start). */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        screens.add(c);
        T screen = c.setup().get();
        forgetStarts(); // e.g. a permission request on start-up
        return screen;
    }

    protected static void loginOwner() {
        login("13800000001", "abc-123");
    }

    /** Opens the smart tab of the main screen and selects one of its pages (0 talkback ... 3 parking). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T smartPage(int index) {
        MainActivity main = start(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_hardware)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainSmartFragment smart = (MainSmartFragment) main.getSupportFragmentManager().findFragmentByTag("smart");
        ((TabLayout) smart.getView().findViewById(R.id.tab_main_hw)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = smart.getView().findViewById(R.id.view_pager_main_hw);
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Shows a fragment that nothing in the app hosts, in a plain activity. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = start(FragmentActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The activity a screen started, as the system would start it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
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

    /** Clicks the visible view that shows the text. */
    protected static void clickText(View root, String text) {
        for (View v : visible(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    /** The requests the app sent to an address. */
    protected static List<StubServer.Req> sent(String url) {
        String path = URI.create(url).getPath();
        List<StubServer.Req> out = new ArrayList<>();
        synchronized (server.received) {
            for (StubServer.Req r : server.received) if (r.path.equals(path)) out.add(r);
        }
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
        Activity share = start(MyKeysShareActivity.class, new Intent());
        awaitSent(UrlStore.Smart.Car.queryTempCars, 1);
        ((EditText) share.findViewById(R.id.edtv_ble_share_phone)).setText(phone);
        ((EditText) share.findViewById(R.id.edt_valid_time)).setText(hours);
        ((EditText) share.findViewById(R.id.edt_visitor_explain)).setText("送快递");
        if (plate != null) ((TextView) share.findViewById(R.id.tv_smart_carApply_carNumber)).setText(plate);
        share.findViewById(R.id.tv_old_key_share).performClick();
        await(() -> nextStarted(share) != null);
        return share;
    }

    /** Clicks the row of a list that shows the text. */
    protected static void clickRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
