/*
 * Drives the channel screen under Robolectric against the stub server that AppTestBase provides.
 * It opens channel type "2", waits for at least two goods, and checks the title and the first
 * item. It then sorts by price and follows the first row to the web screen.
 */
package com.example.linli.MVP.activity.shop.channel;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.linli.MVP.activity.cos.CosTests.lastRequest;
import static org.junit.Assert.assertEquals;

public class ChannelActivityTest extends AppTestBase {

    /** The flash-sale channel as the shop tab opens it: its goods, sorted by price, each opening its JD page. */
    @Test
    public void channelGoodsSortByPriceAndOpenInTheWebPage() {
        // The "ChannelType" extra picks the channel, and "2" is the channel whose title is
        // expected to be 限时秒杀.
        Intent intent = new Intent(BaseApplication.getContext(), ChannelActivity.class).putExtra("ChannelType", "2");
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        await(() -> channel.rvChannelItem.getAdapter().getItemCount() >= 2);
        assertEquals("限时秒杀", text(channel, R.id.tvTitle));
        assertEquals("限时秒杀 蓝牙耳机", text(row(channel.rvChannelItem, 0), R.id.tv_skuName));

        // The price header is tapped twice, with settle() between the taps so the first reply
        // lands before the second tap. After the second tap the cheapest item ("￥59.00") must come
        // first, and the last request must carry sort=asc.
        channel.findViewById(R.id.ll_price).performClick();
        settle();
        channel.findViewById(R.id.ll_price).performClick();
        await(() -> "￥59.00".equals(text(row(channel.rvChannelItem, 0), R.id.tv_price)));
        assertEquals("asc", lastRequest().param("sort"));

        // After the sort, the first row must start the web screen with that item's page in the
        // "wy_url" extra.
        row(channel.rvChannelItem, 0).performClick();
        assertEquals("https://item.jd.example/1003.html", awaitStarted(WebActivity.class).getStringExtra("wy_url"));
    }
}
