/*
 * Covers the search screen and the item list it starts. Hot words load into the hotSearch group,
 * and a typed word reaches ItemListActivity as the "search" extra. That list's rows open the web
 * screen. The second test grows the stub server's seed and slows its goods query, to check that
 * two quick sort taps leave only the last order on screen.
 */
package com.example.linli.MVP.activity.shop.search;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.shop.itemList.ItemListActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;


import androidx.recyclerview.widget.RecyclerView;


import static org.junit.Assert.assertEquals;

public class SearchActivityTest extends AppTestBase {

    /** JD search: hot words, then the goods list of a word, each opening its JD page. */
    @Test
    public void aSearchedWordListsItsGoods() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.hotSearch);
        // Waiting for exactly three hot-word children means the screen's first load has finished
        // before the word is typed.
        await(() -> hot.getChildCount() == 3);

        ((EditText) search.findViewById(R.id.edt_search)).setText("保温杯");
        search.findViewById(R.id.btn_search).performClick();
        Intent list = awaitStarted(ItemListActivity.class);
        assertEquals("保温杯", list.getStringExtra("search"));

        // Robolectric only records a started intent, so the item list is built here from that
        // intent to follow the flow.
        ItemListActivity items = start(ItemListActivity.class, list);
        RecyclerView goods = items.findViewById(R.id.rv_channel_item);
        await(() -> data(goods).size() == 1);
        assertEquals("限时秒杀 保温杯", text(row(goods, 0), R.id.tv_skuName));
        row(goods, 0).performClick();
        assertEquals("https://item.jd.example/1003.html", awaitStarted(WebActivity.class).getStringExtra("wy_url"));
    }

    /** Two sort taps on a slow network, the second before the first is answered: the list shows only the last order. */
    @Test
    public void aSortTappedTwiceQuicklyListsOnlyTheLastOrder() {
        // Eleven copies of the third seeded item are appended, named 水杯1..水杯11 and priced
        // 1.00..11.00. This gives the search more hits than the ten rows the list waits for.
        JsonArray goods = server.seed.getAsJsonArray("jdGoods");
        for (int i = 1; i <= 11; i++) {
            JsonObject cup = goods.get(2).getAsJsonObject().deepCopy();
            cup.addProperty("skuName", "水杯" + i);
            cup.addProperty("price", i + ".00");
            goods.add(cup);
        }
        // It starts as a no-op so the finally block can always run it, even when the test fails
        // before the network is slowed.
        Runnable plainNetwork = () -> { };
        try {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.edt_search)).setText("水杯");
            search.findViewById(R.id.btn_search).performClick();
            ItemListActivity items = start(ItemListActivity.class, awaitStarted(ItemListActivity.class));
            RecyclerView list = items.findViewById(R.id.rv_channel_item);
            await(() -> data(list).size() == 10);

            // The network is slowed only after the first page has loaded. slowDown returns the
            // Runnable that undoes it, which the finally block runs.
            plainNetwork = slowDown(UrlStore.JDLife.queryGoods, 300);
            // Both taps go out before either reply arrives. After settle() the list must still
            // hold ten rows and start with 水杯1, the cheapest copy, which is the order the second
            // tap asked for.
            tap(items, R.id.ll_price);
            tap(items, R.id.ll_price);
            settle();
            assertEquals(10, data(list).size());
            assertEquals("水杯1", ((JdChannelItemResponse.DataBean) data(list).get(0)).getSkuName());
        } finally {
            // Restoring the network and dropping the eleven copies leave the shared seed as the
            // other tests expect it. Removing from the end works because the copies were appended
            // last.
            plainNetwork.run();
            for (int i = 1; i <= 11; i++) goods.remove(goods.size() - 1);
        }
    }
}
