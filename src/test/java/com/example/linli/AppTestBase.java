package com.example.linli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.KprogresshudUtils;
import com.example.linli.view.dialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server: the server starts before the
 * Application does, and the linli.server setting points the app's OkHttp client at it. Below the
 * set-up, the steps that tests of every area take: logging in, starting and following screens,
 * tapping, reading texts and list rows, and what the server received.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("linli.server", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("linli.server");
    }

    /**
     * Each test is a fresh start of the process, but statics live on in the test JVM: no user or
     * chosen house in memory yet; a new app-wide event bus (screens of earlier tests stay
     * registered on the old one); ButterKnife's click debouncer, which re-enables itself through a
     * main-looper task that the previous test's looper reset dropped; the app-wide loading box;
     * PictureSelector's toast and double-click clocks.
     */
    @Before
    public void freshProcess() {
        BaseApplication.setUser(null);
        BaseApplication.setHomeDetailBean(null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(KprogresshudUtils.class, "loadingDialog", null);
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.ToastUtils.class, "lastToastTime", 0L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** The screens start() opened, closed after each test. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** ButterKnife re-enables clicks from a posted task: run it; then close the screens start() opened. */
    @After
    public void closeScreens() {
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

    /** Runs the main looper (answers arrive on it) until the condition holds, or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }

    /** Waits until no request is in flight and every answer has reached the screen. */
    public static void settle() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idleFor(0);
    }

    /** Lets delayed main-thread work (splash delays, countdowns) run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the latest toast; utilcode's ToastUtils puts it in a view of its own. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /**
     * Starts a screen with the intent its starter builds (null: a plain start). What its start-up
     * starts (e.g. a permission request) is forgotten; the screen is closed after the test.
     */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        screens.add(c);
        T screen = c.setup().get();
        while (application().getNextStartedActivity() != null) {
            // a screen started for a result can still be answered
        }
        return screen;
    }

    /** Fills in the app's own login screen and presses its login button; returns the screen. */
    public static LoginActivity submitLogin(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        tap(login, R.id.btn_login);
        return login;
    }

    /** Logs a seeded user in through the app's own login screen, waits until the user is kept and forgets the screen login opens. */
    public static void logIn(String mobile, String password) {
        submitLogin(mobile, password);
        await(() -> BaseApplication.getUser_2() != null);
        forgetStartedActivities();
    }

    /** A tap after the screen has caught up, as a user's next tap comes; the main thread then settles. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        idleFor(0);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    private static ShadowApplication application() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Forgets every screen started so far (the started lists are the app's), those started for a result too. */
    public static void forgetStartedActivities() {
        application().clearNextStartedActivities();
    }

    /** Waits until a screen is started and takes the latest one. */
    public static Intent nextStarted() {
        await(() -> application().peekNextStartedActivity() != null);
        return application().getNextStartedActivity();
    }

    /** Waits until a screen is started, takes the latest one and checks that it is of this class. */
    public static Intent nextStarted(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the screen an earlier screen asked for, with that screen's intent, after checking its class. */
    public static <T extends Activity> T startNext(Class<T> screen) {
        return start(screen, nextStarted(screen));
    }

    /** Waits until a screen of this class is started, passing over the others started meanwhile, and returns its intent. */
    public static Intent awaitStarted(Class<? extends Activity> screen) {
        return awaitStarted(screen.getName());
    }

    /** Waits until a screen of that class name or an intent of that action is started, passing over the others; returns it. */
    public static Intent awaitStarted(String classOrAction) {
        Intent[] hit = new Intent[1];
        await(() -> {
            for (Intent i; (i = application().getNextStartedActivity()) != null; ) {
                if (classOrAction.equals(i.getAction()) || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Waits until a screen is started for a result and takes it off both lists of started screens. */
    public static ShadowActivity.IntentForResult startedForResult() {
        await(() -> application().peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = application().getNextStartedActivityForResult();
        Intent plain = application().peekNextStartedActivity();
        if (plain != null && plain.filterEquals(started.intent)) application().getNextStartedActivity();
        return started;
    }

    /** The result the photo picker (or camera) hands back: one compressed file per name. */
    public static Intent pickedPhotos(String... names) throws IOException {
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(BaseApplication.getContext().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            picked.add(media);
        }
        return PictureSelector.putIntentResult(picked);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The first shown text view below root whose text is exactly this, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view below root that shows exactly this text. */
    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        tap(view);
    }

    /** Presses the confirm button of the latest dialog (the app's DDTextDialog and its kin). */
    /**
     * The latest dialog a screen showed, passing over the app's loading box: answers still in
     * flight from earlier steps may show it at any idle, on top of the dialog a test acts on.
     */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof LoadingDialog)) return shown.get(i);
        }
        return null;
    }

    public static void confirmDialog() {
        Dialog dialog = latestDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.findViewById(R.id.dialogConfirm));
    }

    public static PopupWindow latestPopup() {
        return application().getLatestPopupWindow();
    }

    /** Lays a list out tall enough that every row is bound, as a visible screen does. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row of an adapter position (after a layout pass); a BaseQuickAdapter's header rows are not counted. */
    public static View row(RecyclerView list, int position) {
        laidOut(list);
        int header = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + header);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** The row of the list that shows this text (after a layout pass). */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** The rows the BaseQuickAdapter of the app's list holds. */
    public static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** What the server has received so far, copied while the server may still be adding to it. */
    public static List<StubServer.Req> received() {
        synchronized (server.received) {
            return new ArrayList<>(server.received);
        }
    }

    /** A slow network at this address: each answer comes that many milliseconds late. Returns the task that puts the plain answer back. */
    public static Runnable slowDown(String url, long millis) {
        Function<StubServer.Req, Object> answer = ReflectionHelpers.<Map<String, Function<StubServer.Req, Object>>>getField(server, "routes").get(URI.create(url).getPath());
        server.route(url, req -> {
            LockSupport.parkNanos(millis * 1_000_000L);
            return answer.apply(req);
        });
        return () -> server.route(url, answer);
    }

    /** The requests the app sent to the path of this address. */
    public static List<StubServer.Req> sent(String url) {
        String path = URI.create(url).getPath();
        List<StubServer.Req> out = new ArrayList<>();
        for (StubServer.Req r : received()) if (r.path.equals(path)) out.add(r);
        return out;
    }
}
