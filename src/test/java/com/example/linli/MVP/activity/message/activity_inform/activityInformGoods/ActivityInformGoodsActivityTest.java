/*
 * Checks paging of an activity's goods list against the test server. pagesAsked() reads the
 * server's record of received requests and lists the pageNum of each goods query in order, so the
 * tests can assert exactly which pages were fetched. The first test expects a full first page of
 * 10, a second page of 2 and no further request. The second makes page 2 fail once and expects the
 * retry row to fetch it again.
 */
package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class ActivityInformGoodsActivityTest extends AppTestBase {

    /**
     * The order follows received(), and requests to any other path are skipped.
     */
    private static List<String> pagesAsked() {
        List<String> pages = new ArrayList<>();
        for (StubServer.Req r : received()) {
            if (r.path.endsWith("queryActiveCommodities")) pages.add(r.param("pageNum"));
        }
        return pages;
    }

    @Test
    public void theActivitysGoodsLoadPageByPageUntilAShortPage() {
        // What ActivityInformFragment hands on for a tapped activity
        Intent intent = new Intent().putExtra("title", "五一特惠").putExtra("id", "t1");
        ActivityInformGoodsActivity screen = Robolectric.buildActivity(ActivityInformGoodsActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("五一特惠", text(root, R.id.tvTitle));
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 10);

        // Row 10 is the first past the ten loaded, and reaching it is expected to fetch page 2.
        row(root.findViewById(R.id.recyclerView), 10);
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 12);
        // Reaching the last row after a 2-item page must not ask for page 3; idleFor(500) gives
        // such a request room to appear before the check.
        row(root.findViewById(R.id.recyclerView), 11);
        idleFor(500);
        assertEquals("[1, 2]", pagesAsked().toString());

        View goods = row(root.findViewById(R.id.recyclerView), 11);
        assertEquals("毛巾三条装", text(goods, R.id.tv_name));
        goods.performClick();
        Intent next = nextStarted(ShopDetailsActivity.class);
        assertEquals("sku-112", next.getStringExtra("itemId"));
    }

    @Test
    public void aFailedPageCanBeAskedForAgain() {
        // Clearing the record means pagesAsked() sees only this test's requests.
        server.received.clear();
        // The existing handler is read from the server's private routes map, keyed by the URL's
        // path, so the replacement route can delegate to it.
        Map<String, Function<StubServer.Req, Object>> routes = ReflectionHelpers.getField(server, "routes");
        Function<StubServer.Req, Object> goods = routes.get(URI.create(UrlStore.Market.queryActiveCommodities).getPath());
        AtomicBoolean down = new AtomicBoolean(true);
        server.route(UrlStore.Market.queryActiveCommodities, req -> {
            // getAndSet(false) lets only the first page-2 request fail; any later one, including
            // the retry, goes to the real handler.
            if ("2".equals(req.param("pageNum")) && down.getAndSet(false)) throw new IllegalStateException("market down");
            return goods.apply(req);
        });
        Intent intent = new Intent().putExtra("title", "五一特惠").putExtra("id", "t1");
        RecyclerView list = Robolectric.buildActivity(ActivityInformGoodsActivity.class, intent).setup().get().findViewById(R.id.recyclerView);
        await(() -> data(list).size() == 10);
        row(list, 10);
        await(() -> findText(laidOut(list), "加载失败，请点我重试") != null);
        tap(row(list, "加载失败，请点我重试"));
        await(() -> data(laidOut(list)).size() == 12);
        // Page 2 appears twice: once for the failed request and once for the retry.
        assertEquals("[1, 2, 2]", pagesAsked().toString());
    }
}
