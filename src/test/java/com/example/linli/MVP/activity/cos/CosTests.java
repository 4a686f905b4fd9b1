package com.example.linli.MVP.activity.cos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.welcome.WelcomeActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.tools.DDSP;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

import static com.example.linli.AppTestBase.await;
import static com.example.linli.AppTestBase.data;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the shop tests share beyond AppTestBase: the saved-login start, results handed back, and the shop's records. */
public final class CosTests {

    /** Logs the seeded user 13800000001 in through the app's own saved-login start. */
    public static void logInWithSavedLogin() {
        logInWithSavedLogin("13800000001-abc-123");
    }

    /** Logs a seeded user in ("mobile-password") through the app's own saved-login start. */
    public static void logInWithSavedLogin(String account) {
        DDSP.saveUserLogin(account);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> BaseApplication.getUser_2() != null);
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

    /** The names of the shops a list holds, in order. */
    public static List<String> shops(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object shop : data(list)) names.add(((QueryShopListBean.DataBean) shop).getShopName());
        return names;
    }

    /** The last request the server received. */
    public static StubServer.Req lastRequest() {
        List<StubServer.Req> all = AppTestBase.received();
        return all.get(all.size() - 1);
    }

    /** Adds n copies of a seeded shop under new ids, so its queries run past one page; the task returned removes them and the shops added after them. */
    public static Runnable copiesOfShop(StubServer server, String shopId, int n) {
        JsonArray shops = server.seed.getAsJsonArray("cosShops");
        int before = shops.size();
        for (JsonElement e : shops.deepCopy()) {
            for (int i = 1; i <= n && shopId.equals(e.getAsJsonObject().get("id").getAsString()); i++) {
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.addProperty("id", shopId + "-" + i);
                shops.add(copy);
            }
        }
        return () -> {
            while (shops.size() > before) shops.remove(before);
        };
    }

    /** Presses back on the latest dialog, which must stay, then its 取消. */
    public static void declineLocationAfterBack() {
        AlertDialog question = (AlertDialog) AppTestBase.latestDialog();
        question.onBackPressed();
        assertTrue(question.isShowing());
        AppTestBase.tap(question.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    /** An order as the stand-in server keeps it. */
    public static JsonObject order(StubServer server, String recordId) {
        for (JsonElement e : server.seed.getAsJsonArray("cosOrders")) {
            if (recordId.equals(e.getAsJsonObject().get("recordId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + recordId);
    }
}
