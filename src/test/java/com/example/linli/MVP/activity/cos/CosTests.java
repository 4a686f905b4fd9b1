package com.example.linli.MVP.activity.cos;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.welcome.WelcomeActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.KprogresshudUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

import static com.example.linli.AppTestBase.await;
import static org.robolectric.Shadows.shadowOf;

/** What the shop tests share: logging in through the app, and finding and clicking what the user sees. */
public final class CosTests {

    /** Logs the seeded user 13800000001 in through the app's own saved-login start. */
    public static void login() {
        login("13800000001-abc-123");
    }

    /** Logs a seeded user in ("mobile-password") through the app's own saved-login start. */
    public static void login(String account) {
        freshStart();
        DDSP.saveUserLogin(account);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> BaseApplication.getUser_2() != null);
    }

    /** Drops the loading dialog the previous test may have left open: it belongs to a window that is gone. */
    public static void freshStart() {
        try {
            Field dialog = KprogresshudUtils.class.getDeclaredField("loadingDialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until an activity of class cls is started, by any screen, and returns its intent. */
    public static Intent started(Activity any, Class<?> cls) {
        return started(any, cls.getName());
    }

    /** Waits until an activity of that class name or an intent of that action is started, and returns it. */
    public static Intent started(Activity any, String classOrAction) {
        Intent[] hit = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(any).getNextStartedActivity()) != null; ) {
                if (classOrAction.equals(i.getAction()) || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Hands a result back to `from` for what it started under requestCode, as that screen would. */
    public static void answer(Activity from, int requestCode, Intent result) {
        Intent[] hit = new Intent[1];
        await(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode == requestCode) hit[0] = i.intent;
            }
            return hit[0] != null;
        });
        shadowOf(from).receiveResult(hit[0], Activity.RESULT_OK, result);
    }

    /** Lays a list out so that its rows exist, and returns the row of an adapter position. */
    public static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        int header = rv.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount() : 0;
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position + header);
        if (holder == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** The rows an adapter of the app's list holds. */
    public static List<?> data(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** What the server has received so far, copied while the server may still be adding to it. */
    public static List<StubServer.Req> requests(StubServer server) {
        synchronized (server.received) {
            return new java.util.ArrayList<>(server.received);
        }
    }

    /** The last request the server received. */
    public static StubServer.Req lastRequest(StubServer server) {
        List<StubServer.Req> all = requests(server);
        return all.get(all.size() - 1);
    }

    /** An order as the stand-in server keeps it. */
    public static JsonObject order(StubServer server, String recordId) {
        for (JsonElement e : server.seed.getAsJsonArray("cosOrders")) {
            if (recordId.equals(e.getAsJsonObject().get("recordId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + recordId);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown text view under root whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        TextView view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
    }
}
