/*
 * Exercises the home-services screen and the category list it opens, with the user logged in. One
 * case fixes location mode and position, then checks the distance text, the distance sort, word
 * search and the category intent. One case seeds copies of a shop and types two searches back to
 * back, at home and in a category, to check that no shop id appears twice. One case turns location
 * off and declines the question. assertEachShopOnce compares a list's shop ids against their set.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;
import com.example.linli.tools.DDSP;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.example.linli.MVP.activity.cos.CosTests.copiesOfShop;
import static com.example.linli.MVP.activity.cos.CosTests.declineLocationAfterBack;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static com.example.linli.MVP.activity.cos.CosTests.shops;
import static org.junit.Assert.assertEquals;

public class HousekeepingActivityTest extends AppTestBase {

    /** Home services near the user's position, sorted by distance, searched by words, and by category. */
    @Test
    public void nearbyServiceShopsSortSearchAndOpenACategory() {
        logInWithSavedLogin();
        // Location mode is turned on and the position set before the activity is built, so the
        // screen does not take the location-off path that the last test covers.
        Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BaseApplication.getInstance().setLatAndLng("22.5440", "114.0590");
        HousekeepingActivity home = Robolectric.buildActivity(HousekeepingActivity.class).setup().get();
        await(() -> shops(home.recyclerView).size() == 2);
        // With the position fixed, the first shop's distance renders as the stable string
        // "0.15km".
        assertEquals("0.15km", text(row(home.recyclerView, 0), R.id.tv_shop_distance));

        // Nearest first, until the distance sort is tapped.
        home.findViewById(R.id.ll_distance).performClick();
        await(() -> shops(home.recyclerView).get(0).equals("快修家电"));

        ((EditText) home.findViewById(R.id.et_search)).setText("保洁");
        // No search button is tapped, so the list is expected to follow the edited text, and the
        // wait covers the request that the edit sets off.
        await(() -> shops(home.recyclerView).size() == 1 && shops(home.recyclerView).get(0).equals("洁家保洁"));

        await(() -> home.typeRecyclerview.getAdapter() != null && home.typeRecyclerview.getAdapter().getItemCount() == 2);
        assertEquals("家电维修", text(row(home.typeRecyclerview, 1), R.id.tv_type));
        row(home.typeRecyclerview, 1).performClick();
        Intent category = awaitStarted(LocalLiveTypeListActivity.class);
        // The id is the second category's, matching row 1 clicked above.
        assertEquals("h2", category.getStringExtra("categoryId"));

        LocalLiveTypeListActivity list = start(LocalLiveTypeListActivity.class, category);
        RecyclerView found = list.findViewById(R.id.recyclerView_shop);
        await(() -> shops(found).size() == 1);
        assertEquals("家电维修", text(list, R.id.tv_title));
        assertEquals("快修家电", shops(found).get(0));
    }

    /** Words typed before the shops of the first come back list the shops of the last words once, at home and in a category. */
    @Test
    public void quicklyTypedWordsListEachShopOnce() {
        // Ten copies of s4 make both lists long. The returned Runnable removes them and runs in
        // finally.
        Runnable removeCopies = copiesOfShop(server, "s4", 10);
        try {
            logInWithSavedLogin();
            Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            BaseApplication.getInstance().setLatAndLng("22.5440", "114.0590");
            HousekeepingActivity home = Robolectric.buildActivity(HousekeepingActivity.class).setup().get();
            await(() -> shops(home.recyclerView).size() == 10);
            ((EditText) home.findViewById(R.id.et_search)).setText("洁");
            ((EditText) home.findViewById(R.id.et_search)).setText("洁家");
            // Settling instead of awaiting a count gives the answers to both searches time to
            // arrive, so a late answer to the first words would show up as repeated ids.
            settle();
            assertEachShopOnce(home.recyclerView);

            await(() -> home.typeRecyclerview.getAdapter() != null && home.typeRecyclerview.getAdapter().getItemCount() == 2);
            row(home.typeRecyclerview, 0).performClick();
            LocalLiveTypeListActivity list = start(LocalLiveTypeListActivity.class, awaitStarted(LocalLiveTypeListActivity.class));
            RecyclerView found = list.findViewById(R.id.recyclerView_shop);
            await(() -> shops(found).size() == 10);
            ((EditText) list.findViewById(R.id.et_search)).setText("洁");
            ((EditText) list.findViewById(R.id.et_search)).setText("洁家");
            settle();
            assertEachShopOnce(found);
        } finally {
            removeCopies.run();
        }
    }

    /** With location off, the question to turn it on stays until answered, at home and in a category; 取消 lists the shops. */
    @Test
    public void locationQuestionWaitsForAnAnswer() {
        logInWithSavedLogin();
        Settings.Secure.putInt(BaseApplication.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        // With location mode off and this flag set, the screen opens the question that
        // declineLocationAfterBack then answers.
        DDSP.setIsLocation(true);
        HousekeepingActivity home = Robolectric.buildActivity(HousekeepingActivity.class).setup().get();
        declineLocationAfterBack();
        await(() -> shops(home.recyclerView).size() == 2);

        await(() -> home.typeRecyclerview.getAdapter() != null && home.typeRecyclerview.getAdapter().getItemCount() == 2);
        row(home.typeRecyclerview, 1).performClick();
        LocalLiveTypeListActivity list = start(LocalLiveTypeListActivity.class, awaitStarted(LocalLiveTypeListActivity.class));
        declineLocationAfterBack();
        // The category list must ask again and, once declined, show only that category's one shop.
        await(() -> shops((RecyclerView) list.findViewById(R.id.recyclerView_shop)).equals(Arrays.asList("快修家电")));
    }

    /**
     * Ids are cast from the adapter data, so the list must hold QueryShopListBean.DataBean items,
     * and the failure message prints every id. For example, ids [s4, s4, s1] give a set of size 2
     * against a list of size 3 and fail.
     */
    private static void assertEachShopOnce(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object shop : data(list)) ids.add(((QueryShopListBean.DataBean) shop).getId());
        assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
    }
}
