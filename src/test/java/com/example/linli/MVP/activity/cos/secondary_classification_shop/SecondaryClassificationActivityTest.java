/*
 * Opens the search results screen the way the search screen does, with the same word in both
 * extras, against the seeded test server. It checks row text and price format, the list/grid
 * switch, adding a good with one SKU to the cart, price sorting in both directions and the store
 * tab. Each test starts from search, which logs in and waits for more than one row. That wait is
 * what makes the later lookups of rows 0 and 1 safe.
 */
package com.example.linli.MVP.activity.cos.secondary_classification_shop;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.GridLayoutManager;

import static com.example.linli.MVP.activity.cos.CosTests.lastRequest;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SecondaryClassificationActivityTest extends AppTestBase {

    /** The results of a search as SearchActivity opens them: goods whose name or category has the word. */
    private SecondaryClassificationActivity search(String word) {
        logInWithSavedLogin();
        Intent intent = new Intent(BaseApplication.getContext(), SecondaryClassificationActivity.class)
                .putExtra("categoryName", word).putExtra("searchName", word);
        SecondaryClassificationActivity results = Robolectric.buildActivity(SecondaryClassificationActivity.class, intent).setup().get();
        // A word matching only one good would never satisfy this wait, which guards the row(…, 1)
        // lookups in both tests.
        await(() -> results.shopsRecycleView.getAdapter().getItemCount() > 1);
        return results;
    }

    /**
     * Casts the adapter's first data entry to ShopItem, so it fits only the goods list. The store
     * tab's shop rows cannot be read with it.
     */
    private static String first(SecondaryClassificationActivity results) {
        return ((ShopItem) data(results.shopsRecycleView).get(0)).getItemName();
    }

    @Test
    public void resultsSwitchToAGridAndAddASingleSkuGoodToTheCart() {
        SecondaryClassificationActivity results = search("果");
        assertEquals("红富士苹果", text(row(results.shopsRecycleView, 0), R.id.shopIntro));
        // Prices are shown with a ¥ sign and two decimals, as 12.00.
        assertEquals("¥12.00", text(row(results.shopsRecycleView, 1), R.id.shopPrice));

        results.switchType.performClick();
        assertTrue(results.shopsRecycleView.getLayoutManager() instanceof GridLayoutManager);

        // After the switch, row 1 is expected to be a good with a single SKU, so addCart adds it
        // without a spec sheet. User 1001's stored cart then holds SKU g5-1.
        row(results.shopsRecycleView, 1).findViewById(R.id.addCart).performClick();
        await(() -> "添加购物车成功".equals(latestToast()));
        assertTrue(server.seed.getAsJsonObject("cosCarts").getAsJsonArray("1001").toString().contains("g5-1"));
    }

    /** Price sorts ascending first and flips on a second tap; the store tab lists the shops that match. */
    @Test
    public void priceSortFlipsAndTheStoreTabListsShops() {
        SecondaryClassificationActivity results = search("果");
        results.sortPrice.performClick();
        // The first tap sorts ascending, which puts 香蕉 on top.
        await(() -> "香蕉".equals(first(results)));
        idleFor(100);
        // A second tap on the same control reverses the order: 红富士苹果 comes first, and the last
        // request carries price=1.
        results.sortPrice.performClick();
        await(() -> "红富士苹果".equals(first(results)));
        assertEquals("1", lastRequest().param("price"));

        idleFor(100);
        results.tvStore.performClick();
        // The store tab fills the list with shop rows, so the check reads tv_name directly instead
        // of calling first(), which would cast to ShopItem.
        await(() -> results.shopsRecycleView.getAdapter().getItemCount() == 1
                && "鲜果园".equals(text(row(results.shopsRecycleView, 0), R.id.tv_name)));
    }
}
