/*
 * Exercises the local-life screen against the test server. It covers the shop list narrowed by the
 * nearby and all-shops drop-downs and by search, the location question when location is off, and
 * the category icon grid. It also covers paging and repeated taps on search. pick chooses an entry
 * from whichever popup opened last. The category icon change, the network slowdown and the s3
 * copies are undone in finally blocks.
 */
package com.example.linli.MVP.activity.cos.local_Live;

import android.provider.Settings;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.DDSP;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;


import static com.example.linli.MVP.activity.cos.CosTests.copiesOfShop;
import static com.example.linli.MVP.activity.cos.CosTests.declineLocationAfterBack;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static com.example.linli.MVP.activity.cos.CosTests.shops;
import static org.junit.Assert.assertEquals;

public class LocalLiveActivityTest extends AppTestBase {

    /** Picks an entry of the drop-down list that ll_all_shop or ll_nearby opened. */
    private void pick(LocalLiveActivity live, int position) {
        // The popup is looked up afresh on each call, so the list always belongs to the drop-down
        // opened last. position counts rows from the top.
        RecyclerView options = latestPopup().getContentView().findViewById(R.id.recyclerview);
        row(options, position).performClick();
    }

    @Test
    public void shopsNarrowByDistanceCategoryAndWords() {
        logInWithSavedLogin();
        Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BaseApplication.getInstance().setLatAndLng("22.5440", "114.0590");
        LocalLiveActivity live = Robolectric.buildActivity(LocalLiveActivity.class).setup().get();
        // Both the three shops and the three-category grid must be loaded before any drop-down is
        // opened.
        await(() -> shops(live.recyclerView).size() == 3);
        await(() -> live.typeRecyclerview.getAdapter() != null && live.typeRecyclerview.getAdapter().getItemCount() == 3);

        live.findViewById(R.id.ll_nearby).performClick();
        // The third nearby entry shows "1km" in tv_nearby_name and leaves only one shop.
        pick(live, 2);
        await(() -> shops(live.recyclerView).size() == 1);
        assertEquals("1km", text(live, R.id.tv_nearby_name));
        assertEquals("阳光便利店", shops(live.recyclerView).get(0));

        idleFor(100);
        live.findViewById(R.id.ll_nearby).performClick();
        // Entry 0 brings back all three shops, so the category filter below is checked on its own.
        pick(live, 0);
        await(() -> shops(live.recyclerView).size() == 3);
        live.findViewById(R.id.ll_all_shop).performClick();
        pick(live, 2);
        // The third category entry leaves only "鲜果园", and its name replaces the all-shops label.
        await(() -> shops(live.recyclerView).size() == 1 && shops(live.recyclerView).get(0).equals("鲜果园"));
        assertEquals("生鲜水果", text(live, R.id.tv_all_shop_name));

        ((EditText) live.findViewById(R.id.et_search)).setText("面");
        idleFor(100);
        // Unlike typing alone, this search runs when tv_search is tapped after the text is set.
        live.findViewById(R.id.tv_search).performClick();
        await(() -> shops(live.recyclerView).size() == 1 && shops(live.recyclerView).get(0).equals("小林面馆"));
    }

    /** With location off, the question to turn it on stays until answered; 取消 lists the shops. */
    @Test
    public void locationQuestionWaitsForAnAnswer() {
        logInWithSavedLogin();
        Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        DDSP.setIsLocation(true);
        LocalLiveActivity live = Robolectric.buildActivity(LocalLiveActivity.class).setup().get();
        declineLocationAfterBack();
        // Declining the question still loads all three shops.
        await(() -> shops(live.recyclerView).size() == 3);
    }

    /** A category the server sends without an icon stays out of the grid, and each icon shown opens its own category. */
    @Test
    public void iconsOpenTheirOwnCategory() {
        // The seeded first category is edited in place, and its icon path is put back in finally
        // so later tests see it again.
        JsonObject first = server.seed.getAsJsonArray("cosCategories").get(0).getAsJsonObject();
        String icon = first.get("iconPath").getAsString();
        first.addProperty("iconPath", "");
        try {
            logInWithSavedLogin();
            Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            BaseApplication.getInstance().setLatAndLng("22.5440", "114.0590");
            LocalLiveActivity live = Robolectric.buildActivity(LocalLiveActivity.class).setup().get();
            // With the first category hidden, only two icons remain, and row 0 is the seed's
            // second category, c2.
            await(() -> live.typeRecyclerview.getAdapter() != null && live.typeRecyclerview.getAdapter().getItemCount() == 2);
            row(live.typeRecyclerview, 0).performClick();
            assertEquals("c2", awaitStarted(LocalLiveTypeListActivity.class).getStringExtra("categoryId"));
        } finally {
            first.addProperty("iconPath", icon);
        }
    }

    /** Scrolling to the end of a search's shops loads the next page of that search. */
    @Test
    public void searchLoadsMoreOfItsOwnShops() {
        // The s3 copies fill the first page of the "面" search with ten "小林面馆". The next page adds
        // one more, for eleven in all.
        Runnable removeCopies = copiesOfShop(server, "s3", 10);
        copiesOfShop(server, "s1", 10);
        try {
            logInWithSavedLogin();
            Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            BaseApplication.getInstance().setLatAndLng("22.5440", "114.0590");
            LocalLiveActivity live = Robolectric.buildActivity(LocalLiveActivity.class).setup().get();
            settle();
            ((EditText) live.findViewById(R.id.et_search)).setText("面");
            tap(live, R.id.tv_search);
            await(() -> Collections.frequency(shops(live.recyclerView), "小林面馆") == 10);
            laidOut(live.recyclerView); // the end of the list shows, so load-more asks for the next page
            settle();
            // The exact list proves the second page came from the same search: any other shop, or
            // a repeat of page one, breaks the equality.
            assertEquals(Collections.nCopies(11, "小林面馆"), shops(live.recyclerView));
        } finally {
            removeCopies.run();
        }
    }

    /** Two searches on a slow network, the second before the first is answered: the list shows page one once. */
    @Test
    public void searchTappedTwiceQuicklyListsPageOneOnce() {
        Runnable removeCopies = copiesOfShop(server, "s3", 10);
        // A no-op default lets finally call plainNetwork even if slowDown is never reached.
        Runnable plainNetwork = () -> { };
        try {
            logInWithSavedLogin();
            Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            LocalLiveActivity live = Robolectric.buildActivity(LocalLiveActivity.class).setup().get();
            settle();
            ((EditText) live.findViewById(R.id.et_search)).setText("面");
            // Slowing only the shop query by 300 lets the second tap land before the first answer
            // arrives.
            plainNetwork = slowDown(UrlStore.Cos.queryShopHomeBusinessData, 300);
            tap(live, R.id.tv_search);
            tap(live, R.id.tv_search);
            settle();
            // The list must hold ten entries, not twenty, so the answers to both taps must not
            // both be appended.
            assertEquals(Collections.nCopies(10, "小林面馆"), shops(live.recyclerView));
        } finally {
            plainNetwork.run();
            removeCopies.run();
        }
    }
}
