package com.example.linli.MVP.activity.shop.search;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.shop.itemList.ItemListActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;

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
        await(() -> hot.getChildCount() == 3);

        ((EditText) search.findViewById(R.id.edt_search)).setText("保温杯");
        search.findViewById(R.id.btn_search).performClick();
        Intent list = awaitStarted(ItemListActivity.class);
        assertEquals("保温杯", list.getStringExtra("search"));

        ItemListActivity items = start(ItemListActivity.class, list);
        RecyclerView goods = items.findViewById(R.id.rv_channel_item);
        await(() -> data(goods).size() == 1);
        assertEquals("限时秒杀 保温杯", text(row(goods, 0), R.id.tv_skuName));
        row(goods, 0).performClick();
        assertEquals("https://item.jd.example/1003.html", awaitStarted(WebActivity.class).getStringExtra("wy_url"));
    }
}
