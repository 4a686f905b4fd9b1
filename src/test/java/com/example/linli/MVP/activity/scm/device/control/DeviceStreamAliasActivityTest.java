/*
 * Follows the three-key switch's control page to its key-name editor. The page script asks for
 * streamAlias, the control page opens DeviceStreamAliasActivity for a result, and the test starts
 * that screen from the captured intent. Saving while any name is empty is refused. Once all three
 * names are filled, the screen returns RESULT_OK and the names are stored on the device as key1 to
 * key3.
 */
package com.example.linli.MVP.activity.scm.device.control;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DeviceStreamAliasActivityTest extends AppTestBase {

    @Test
    public void theSwitchPageOpensItsKeyNamesWhichAreSavedWhenAllAreGiven() {
        ScmTab.open();
        HtmlDetailActivity page = Robolectric.buildActivity(HtmlDetailActivity.class, new Intent().putExtra("feed_id", "1500004")).setup().get();
        await(() -> "三键开关".equals(text(page.getWindow().getDecorView(), R.id.tvTitle)));
        // Sends the jumpNativePage message as the device page's script would.
        HtmlDetailActivityTest.pageSends(page, "{\"type\":\"jumpNativePage\",\"data\":\"streamAlias\"}");
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        // The editor is started asynchronously, so started intents are read until one targets
        // DeviceStreamAliasActivity, and any others are skipped. The one-slot array lets the
        // lambda keep the match.
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && DeviceStreamAliasActivity.class.getName().equals(next.intent.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        });
        ShadowActivity.IntentForResult started = opened[0];
        assertEquals("三键开关", started.intent.getStringExtra("name"));

        DeviceStreamAliasActivity screen = start(DeviceStreamAliasActivity.class, started.intent);
        View root = screen.getWindow().getDecorView();
        // The editor shows one row per key, three for this switch, and the first row already holds
        // 吊灯.
        assertEquals(3, data(root.findViewById(R.id.recyclerView)).size());
        assertEquals("吊灯", text(row(root.findViewById(R.id.recyclerView), 0), R.id.edt_alias));
        // Keys 2 and 3 are still empty, so saving is refused and the screen stays open.
        root.findViewById(R.id.tv_right).performClick();
        assertEquals("按键别名不能为空", latestToast());
        assertFalse(screen.isFinishing());

        ((EditText) row(root.findViewById(R.id.recyclerView), 1).findViewById(R.id.edt_alias)).setText("壁灯");
        ((EditText) row(root.findViewById(R.id.recyclerView), 2).findViewById(R.id.edt_alias)).setText("筒灯");
        root.findViewById(R.id.tv_right).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The aliases are saved as one JSON object keyed key1 to key3, in row order.
        assertEquals("{\"key1\":\"吊灯\",\"key2\":\"壁灯\",\"key3\":\"筒灯\"}", ScmTab.device(server, "1500004").get("aliases").toString());
    }
}
