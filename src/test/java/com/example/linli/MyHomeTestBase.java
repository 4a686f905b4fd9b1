package com.example.linli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.base.BaseApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the user-page and home-service tests share: logging in, tapping, picking photos. */
public abstract class MyHomeTestBase extends AppTestBase {

    /** A tap after the screen has caught up, as a user's next tap comes. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Logs in through the app's own login screen and waits until the user is kept. */
    public static void login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        tap(login, R.id.btn_login);
        await(() -> BaseApplication.getUser_2() != null);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the main screen login opens is not what the test follows
        }
    }

    /** Starts the activity an earlier screen asked for, with that screen's intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    /** The screen started for a result, taken off both queues of started screens. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", r);
        Intent plain = shadowOf(from).peekNextStartedActivity();
        if (plain != null && plain.filterEquals(r.intent)) shadowOf(from).getNextStartedActivity();
        return r;
    }

    /** The view showing exactly this text below root, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    /** Taps the text in the latest dialog. */
    public static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        clickText(d.getWindow().getDecorView(), text);
    }

    /** Turns the first wheel of the latest picker dialog to this value and presses 确定. */
    public static void pick(int value) {
        firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(value);
        clickInDialog("确定");
    }

    private static android.widget.NumberPicker firstWheel(View root) {
        if (root instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.NumberPicker p = firstWheel(((ViewGroup) root).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** Confirms the latest DDTextDialog. */
    public static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        tap(d.findViewById(R.id.dialogConfirm));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The server's home record whose field has this value, or null. */
    public static com.google.gson.JsonObject record(String field, String value) {
        for (com.google.gson.JsonElement h : server.seed.getAsJsonArray("homes"))
            if (h.getAsJsonObject().has(field) && value.equals(h.getAsJsonObject().get(field).getAsString())) return h.getAsJsonObject();
        return null;
    }

    /** A home record for the user in the server's state, as a certification leaves it. */
    public static com.google.gson.JsonObject certified(String mobile, String id, String propertyId, String sign, int auditState) {
        com.google.gson.JsonObject h = new com.google.gson.JsonObject();
        h.addProperty("id", id);
        h.addProperty("houseId", "3001");
        h.addProperty("houseName", "阳光花园");
        h.addProperty("propertyId", propertyId);
        h.addProperty("propertyName", propertyId);
        h.addProperty("buildingName", "1栋");
        h.addProperty("unitName", "1单元");
        h.addProperty("wycompanyId", "c1");
        h.addProperty("sign", sign);
        h.addProperty("name", "证件人" + id);
        h.addProperty("mobile", mobile);
        h.addProperty("auditState", auditState);
        server.seed.getAsJsonArray("homes").add(h);
        server.users.byMobile(mobile).getAsJsonArray("homes").add(id);
        return h;
    }

    /** Lays the list out so its rows exist, as a visible screen does. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** The row of the list that shows this text (after a layout pass). */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** The texts the list's rows show in this view, in order (after a layout pass). */
    public static List<String> column(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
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

    /** How many requests the server received for the path of this app address. */
    public static long sent(StubServer server, String url) {
        String path = java.net.URI.create(url).getPath();
        synchronized (server.received) {
            return server.received.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /** The last request received for the path of this app address. */
    public static StubServer.Req last(StubServer server, String url) {
        String path = java.net.URI.create(url).getPath();
        synchronized (server.received) {
            StubServer.Req found = null;
            for (StubServer.Req r : server.received) if (r.path.equals(path)) found = r;
            assertNotNull("nothing sent to " + path, found);
            return found;
        }
    }
}
