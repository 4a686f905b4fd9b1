/*
 * Tests for the shop tab of MainActivity: flash sales, the 必推 list, channel entries and a channel
 * page. The channel page is covered for paging on scroll, price sorting and opening a good. Goods
 * lists fill asynchronously from the stub server, so each count is awaited before rows are read or
 * tapped. Launches go through the recorded-intent helpers.
 */
package com.example.linli.MVP.fragment.mainShop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.shop.channel.ChannelActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.MVP.fragment.shopItem.ShopItemFragment;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainShopFragmentTest extends AppTestBase {

    /**
     * Selecting the serve radio button shows the shop fragment under the tag "serve". Clearing the
     * recorded launches afterwards keeps startup launches out of the tests' nextStarted checks.
     */
    private static Fragment shopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_serve));
        forgetStartedActivities();
        return main.getSupportFragmentManager().findFragmentByTag("serve");
    }

    @Test
    public void flashSaleRecommendationsAndChannelEntries() {
        View shop = shopTab().getView();
        RecyclerView flash = shop.findViewById(R.id.rv_flashSale);
        // The seed holds three flash-sale goods.
        await(() -> flash.getAdapter().getItemCount() == 3);
        assertEquals("电动牙刷", text(row(flash, 0), R.id.tv_skuName));
        tap(row(flash, 2));
        // The third flash-sale row opens the channel screen with ChannelType "2".
        assertEquals("2", nextStarted(ChannelActivity.class).getStringExtra("ChannelType"));

        // 必推: channel 7's first page; a good's address without a scheme opens as https.
        RecyclerView picks = shop.findViewById(R.id.rv_bitui);
        await(() -> picks.getAdapter().getItemCount() > 0);
        // The address is read from the adapter's data, so the check below does not depend on the
        // seed's exact text.
        String address = ((JdChannelItemResponse.DataBean) data(picks).get(0)).getMaterialUrl();
        tap(row(picks, 0));
        String opened = nextStarted(WebActivity.class).getStringExtra("wy_url");
        // The opened address keeps the good's address as its tail, starts with http, and never
        // gains a second scheme in front of an existing one.
        assertTrue(opened.startsWith("http") && opened.endsWith(address) && !opened.contains("https://http"));

        tap(shop.findViewById(R.id.ll_channel_pingou));
        // The 拼购 entry opens ChannelType "3".
        assertEquals("3", nextStarted(ChannelActivity.class).getStringExtra("ChannelType"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void channelPageLoadsMoreOnScrollSortsByPriceAndOpensAGood() {
        // The first page, 数码家电, lists channel 9.
        View page = null;
        // The page is found by its TYPE argument rather than by position. If no child fragment has
        // TYPE "9", page stays null and the next line fails.
        for (Fragment f : shopTab().getChildFragmentManager().getFragments()) {
            if ("9".equals(f.getArguments().getString(ShopItemFragment.TYPE))) page = f.getView();
        }
        RecyclerView goods = page.findViewById(R.id.rv_shop_item);
        BaseQuickAdapter<JdChannelItemResponse.DataBean, ?> adapter = (BaseQuickAdapter<JdChannelItemResponse.DataBean, ?>) goods.getAdapter();
        // The first page holds 10 goods, and the second page adds 2, giving 12.
        await(() -> adapter.getData().size() == 10);
        row(goods, 0);  // a tall layout binds the last row, which asks for the next page
        await(() -> adapter.getData().size() == 12);

        // The first tap on price reorders the list with 投影仪 first.
        tap(page.findViewById(R.id.ll_price));
        await(() -> "投影仪".equals(adapter.getData().get(0).getSkuName()));
        // A second tap changes the order so that 电热水壶 leads.
        tap(page.findViewById(R.id.ll_price));
        await(() -> "电热水壶".equals(adapter.getData().get(0).getSkuName()));
        // After sorting, the list holds 10 goods again, not the 12 loaded by scrolling.
        assertEquals(10, adapter.getData().size());
        // Clicked as laid out: a pause before the click would let the next page's answer move the rows.
        row(goods, 0).performClick();
        assertEquals("https://item.jd.com/9003.html", nextStarted(WebActivity.class).getStringExtra("wy_url"));
    }
}
