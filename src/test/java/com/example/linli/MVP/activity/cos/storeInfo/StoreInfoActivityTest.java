/*
 * Tests the shop page and its three tabs (discount goods, goods by group and sort, merchant
 * details) against the seeded server. The user position is fixed so the distance label has a known
 * value. tab switches the pager, then finds the tab's fragment by class among the attached
 * fragments and returns its view. Some tests edit server.seed before opening the page, so the page
 * loads the changed data. The quick double-tap test slows one endpoint, then undoes both the
 * slowdown and its added goods in finally.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.MVP.fragment.cos.shop.storeDiscount.StoreDiscountFragment;
import com.example.linli.MVP.fragment.cos.shop.storeGoodsSort.StoreGoodsSortFragment;
import com.example.linli.MVP.fragment.cos.shop.storeMerchant.StoreMerchantFragment;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import static com.example.linli.MVP.activity.cos.CosTests.lastRequest;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreInfoActivityTest extends AppTestBase {

    /** The shop page as a local-life list row opens it, with the user 445 m north of the shop. */
    private StoreInfoActivity open() {
        logInWithSavedLogin();
        // The position is set before the page opens; with shop s1's stored position it gives the
        // 445.0M shown in the first test.
        BaseApplication.getInstance().setLatAndLng("22.5470", "114.0580");
        Intent intent = new Intent(BaseApplication.getContext(), StoreInfoActivity.class).putExtra("shopId", "s1");
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
        // The shop name is awaited because the page fills its header only after setup returns.
        await(() -> "阳光便利店".equals(text(store, R.id.iv_shopName)));
        return store;
    }

    private View tab(StoreInfoActivity store, int position, Class<? extends Fragment> cls) {
        // Changing the page alone is not enough: the pause after it lets the pager attach that
        // page's fragment before the fragments are searched.
        store.viewPage.setCurrentItem(position);
        idleFor(100);
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            // The first attached fragment of the requested class wins, and its root view is
            // returned.
            if (cls.isInstance(f)) return f.getView();
        }
        // Reaching here means no fragment of that class was attached after the pause.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void discountTabReceivesACouponAndAddsAGoodToTheCart() {
        StoreInfoActivity store = open();
        // The distance is shown in metres with one decimal and an M suffix.
        assertEquals("距离您445.0M", text(store, R.id.tv_distance));
        RecyclerView goods = tab(store, 0, StoreDiscountFragment.class).findViewById(R.id.frag_discount_bussiness_recy);
        await(() -> data(goods).size() == 3);
        // The coupon list is not inside a goods row. It is looked up from row 0's root view, so it
        // sits elsewhere in the same window.
        RecyclerView coupons = row(goods, 0).getRootView().findViewById(R.id.recyclerView);
        await(() -> data(coupons).size() == 2);
        assertEquals("满20减5", text(row(coupons, 0), R.id.tv_preferentialName));

        row(coupons, 0).findViewById(R.id.tv_get).performClick();
        await(() -> "领取成功".equals(latestToast()));
        // Receiving a coupon stores cp1 under user 1001 in the seeded coupons.
        assertTrue(server.seed.getAsJsonObject("cosUserCoupons").getAsJsonArray("1001").toString().contains("cp1"));

        assertEquals("农夫山泉天然水", text(row(goods, 0), R.id.shopName));
        row(goods, 0).findViewById(R.id.addCart).performClick();
        await(() -> "添加购物车成功".equals(latestToast()));
        // After the add, user 1001's first stored cart entry must have itemNum 3.
        assertTrue(server.seed.getAsJsonObject("cosCarts").getAsJsonArray("1001").get(0).toString().contains("\"itemNum\":3"));
    }

    /** A good that comes without its source is listed under its plain name. */
    @Test
    public void discountTabListsAGoodWithoutSource() {
        // The source field is removed from the first seeded good before the page opens, so the
        // page loads that good without it.
        server.seed.getAsJsonArray("cosGoods").get(0).getAsJsonObject().remove("source");
        StoreInfoActivity store = open();
        RecyclerView goods = tab(store, 0, StoreDiscountFragment.class).findViewById(R.id.frag_discount_bussiness_recy);
        await(() -> data(goods).size() == 3);
        assertEquals("农夫山泉天然水", text(row(goods, 0), R.id.shopName));
    }

    @Test
    public void goodsTabFiltersByGroupAndShopTabDialsTheShop() {
        StoreInfoActivity store = open();
        View sort = tab(store, 1, StoreGoodsSortFragment.class);
        RecyclerView goods = sort.findViewById(R.id.recyclerView);
        await(() -> data(goods).size() == 3);
        sort.findViewById(R.id.ll_grouping).performClick();
        RecyclerView groups = latestPopup().getContentView().findViewById(R.id.rv_popup_houses);
        // Row 2 of the group popup is 零食; choosing it filters the list to one good and sends
        // groupId gr2.
        assertEquals("零食", text(row(groups, 2), R.id.tv_content));
        row(groups, 2).performClick();
        await(() -> data(goods).size() == 1);
        assertEquals("原味薯片", text(row(goods, 0), R.id.shopName));
        assertEquals("gr2", lastRequest().param("groupId"));

        // A good of several SKUs is not put in the cart straight away: its page opens to choose one.
        sort.findViewById(R.id.ll_grouping).performClick();
        // The popup is reopened, but the list found before is reused. This works only if the same
        // popup list is shown again, not rebuilt.
        row(groups, 1).performClick();
        await(() -> data(goods).size() == 2);
        row(goods, 1).findViewById(R.id.addCart).performClick();
        // The good in row 1 has several SKUs, so its detail page opens with its itemId g2.
        assertEquals("g2", awaitStarted(ShopDetailsActivity.class).getStringExtra("itemId"));

        View shop = tab(store, 2, StoreMerchantFragment.class);
        assertEquals("阳光花园1栋底商", text(shop, R.id.tv_shopAddress));
        // Opening days and hours are shown on two lines.
        assertEquals("周一至周日\n08:00-22:00", text(shop, R.id.tv_businessTime));
        idleFor(100);
        shop.findViewById(R.id.iv_serviceMobile).performClick();
        // The phone icon starts a dial intent whose data is the shop's number as a tel: URI.
        assertEquals("tel:0755-86000001", awaitStarted(Intent.ACTION_DIAL).getDataString());
    }

    /** Stock sort: the first tap lists the most stocked first, the second the least stocked first. */
    @Test
    public void goodsTabSortsByStock() {
        StoreInfoActivity store = open();
        View sort = tab(store, 1, StoreGoodsSortFragment.class);
        RecyclerView goods = sort.findViewById(R.id.recyclerView);
        await(() -> data(goods).size() == 3);
        // Each tap is settled before the next, so two separate sorts apply.
        tap(sort.findViewById(R.id.ll_inventory));
        settle();
        tap(sort.findViewById(R.id.ll_inventory));
        settle();
        // The second tap flips the stock order and sends inventory=0, leaving 原味薯片 on top.
        assertEquals("0", lastRequest().param("inventory"));
        assertEquals("原味薯片", text(row(goods, 0), R.id.shopName));
    }

    /** Two sort taps on a slow network, the second before the first is answered: the list shows page one once. */
    @Test
    public void goodsTabSortTappedTwiceQuicklyListsPageOneOnce() {
        JsonArray goods = server.seed.getAsJsonArray("cosGoods");
        JsonObject chips = null;
        // Assumes the seed holds a good named 原味薯片; without it, chips stays null and deepCopy
        // throws.
        for (JsonElement g : goods) if ("原味薯片".equals(g.getAsJsonObject().get("itemName").getAsString())) chips = g.getAsJsonObject();
        // Four copies with ids chips1 to chips4 bring the shop's list to six goods. The list must
        // stay at six after both taps, so a first page appended twice would show.
        for (int i = 1; i <= 4; i++) {
            JsonObject copy = chips.deepCopy();
            copy.addProperty("itemId", "chips" + i);
            goods.add(copy);
        }
        // Starts as a no-op so finally can run it even if the page fails before the slowdown is
        // installed.
        Runnable plainNetwork = () -> { };
        try {
            StoreInfoActivity store = open();
            View sort = tab(store, 1, StoreGoodsSortFragment.class);
            RecyclerView list = sort.findViewById(R.id.recyclerView);
            await(() -> data(list).size() == 6);
            // Each findItem answer is delayed by 300 ms; the returned Runnable restores normal
            // speed.
            plainNetwork = slowDown(UrlStore.Cos.findItem, 300);
            tap(sort.findViewById(R.id.ll_price));
            // No settle runs between the taps, so the second request goes out before the first is
            // answered.
            tap(sort.findViewById(R.id.ll_price));
            settle();
            assertEquals(6, data(list).size());
        } finally {
            plainNetwork.run();
            // Removes the last four goods, which are the copies only while nothing else has been
            // appended after them.
            for (int i = 0; i < 4; i++) goods.remove(goods.size() - 1);
        }
    }

    /** A shop that has stored no position opens without a distance. */
    @Test
    public void shopWithoutAStoredPositionShowsNoDistance() {
        logInWithSavedLogin();
        BaseApplication.getInstance().setLatAndLng("22.5470", "114.0580");
        // The third seeded shop is expected to be s3. Removing its longitude leaves it without a
        // stored position.
        server.seed.getAsJsonArray("cosShops").get(2).getAsJsonObject().remove("longitude");
        Intent intent = new Intent(BaseApplication.getContext(), StoreInfoActivity.class).putExtra("shopId", "s3");
        StoreInfoActivity store = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
        await(() -> "小林面馆".equals(text(store, R.id.iv_shopName)));
        // With no shop position the distance label stays empty instead of showing a number.
        assertEquals("", text(store, R.id.tv_distance));
    }
}
