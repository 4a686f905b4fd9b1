package com.example.linli.MVP.activity.message.activity_inform.activityInformGoods;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

public class ActivityInformGoodsActivityTest extends AppTestBase {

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

        row(root.findViewById(R.id.recyclerView), 10);
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 12);
        row(root.findViewById(R.id.recyclerView), 11);
        idleFor(500);
        assertEquals("[1, 2]", pagesAsked().toString());

        View goods = row(root.findViewById(R.id.recyclerView), 11);
        assertEquals("毛巾三条装", text(goods, R.id.tv_name));
        goods.performClick();
        Intent next = nextStarted(ShopDetailsActivity.class);
        assertEquals("sku-112", next.getStringExtra("itemId"));
    }
}
