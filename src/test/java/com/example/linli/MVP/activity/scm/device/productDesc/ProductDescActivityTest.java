/*
 * Drives the product guide screen from a product built by ScmTab.productInfo, pages through its
 * web guide, ticks the confirmation and reads which setup screen is started next. The private
 * setUp helper does the whole run and returns the started intent. It records each distinct guide
 * URL in the shared pages list, which it clears first so that every call's list covers that call
 * only. The tests match config types to setup screens: 1101 and 1115 lead to SmartConfig, 1114 to
 * SoftAp, 1116 to BLE Wi-Fi and 1903 to scan config, and a config_type extra of 1114 switches a
 * 1115 product to the SoftAp guide.
 */
package com.example.linli.MVP.activity.scm.device.productDesc;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.device.configNet.BleWiFiActivity;
import com.example.linli.MVP.activity.scm.device.configNet.ScanConfigActivity;
import com.example.linli.MVP.activity.scm.device.configNet.SmartConfigActivity;
import com.example.linli.MVP.activity.scm.device.configNet.SoftApActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDescActivityTest extends AppTestBase {
    /**
     * Holds the distinct guide URLs in the order they first loaded; each setUp call refills it, so
     * a test must read it before the next call.
     */
    private final List<String> pages = new ArrayList<>();

    /** Pages through the guide of a product, ticks the confirmation and goes on; the screen that follows. */
    private Intent setUp(String uuid, int configType, String configTypeExtra) {
        Intent intent = new Intent().putExtra("ProductInfoBean", ScmTab.productInfo("设备", uuid, configType));
        // The config_type extra is added only when one is given, which is how a test asks for the
        // retry after a failed setup.
        if (configTypeExtra != null) intent.putExtra("config_type", configTypeExtra);
        ProductDescActivity screen = Robolectric.buildActivity(ProductDescActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        WebView guide = root.findViewById(R.id.webview);
        // Waits until the guide has loaded a page, or until next is already disabled, so the loop
        // below does not read the web view before anything has loaded.
        await(() -> shadowOf(guide).getLastLoadedUrl() != null || !root.findViewById(R.id.tv_next).isEnabled());
        pages.clear();
        // Takes at most five passes: each pass records the current URL if it is new, stops once
        // the confirmation row is visible, and otherwise taps next; a two-page guide gives two
        // URLs and one tap.
        for (int page = 0; page < 5; page++) {
            if (shadowOf(guide).getLastLoadedUrl() != null && !pages.contains(shadowOf(guide).getLastLoadedUrl())) pages.add(shadowOf(guide).getLastLoadedUrl());
            if (root.findViewById(R.id.ll_checkbox).getVisibility() == View.VISIBLE) break;
            root.findViewById(R.id.tv_next).performClick();
            idleFor(100);
        }
        // On the last page next stays disabled until the confirmation box is ticked.
        assertFalse(root.findViewById(R.id.tv_next).isEnabled());
        root.findViewById(R.id.cb_affirm).performClick();
        idleFor(100);
        assertTrue(root.findViewById(R.id.tv_next).isEnabled());
        root.findViewById(R.id.tv_next).performClick();
        return nextStarted();
    }

    @Test
    public void theGuideIsPagedThroughBeforeTheSetupStarts() {
        ScmTab.open();
        Intent next = setUp("AIRC01", 1101, null);
        assertEquals("[https://h5.jd.example/guide/airc-1, https://h5.jd.example/guide/airc-2]", pages.toString());
        assertEquals(SmartConfigActivity.class.getName(), next.getComponent().getClassName());
        // The product's Wi-Fi password travels on to the setup screen unchanged.
        assertEquals("pw", ((ProductInfoBean) next.getSerializableExtra("ProductInfoBean")).getWifiPwd());
    }

    @Test
    public void theConfigTypeChoosesTheSetupScreen() {
        ScmTab.open();
        assertEquals(SoftApActivity.class.getName(), setUp("PLUG01", 1114, null).getComponent().getClassName());
        assertEquals("[https://h5.jd.example/guide/plug-ap]", pages.toString());
        assertEquals(BleWiFiActivity.class.getName(), setUp("PLUG02", 1116, null).getComponent().getClassName());
        assertEquals(ScanConfigActivity.class.getName(), setUp("SWCH03", 1903, null).getComponent().getClassName());
        assertEquals(SmartConfigActivity.class.getName(), setUp("AIRC02", 1115, null).getComponent().getClassName());
        // The last setUp cleared pages, so it now holds only the 1115 product's single guide page.
        assertEquals("[https://h5.jd.example/guide/airc2-1]", pages.toString());
        // The retry after a failed 1115 setup: the SoftAP guide and screen
        Intent retry = setUp("AIRC02", 1115, "1114");
        assertEquals(SoftApActivity.class.getName(), retry.getComponent().getClassName());
        // The retry keeps config_type on the intent it passes on.
        assertEquals("1114", retry.getStringExtra("config_type"));
        assertEquals("[https://h5.jd.example/guide/airc2-ap]", pages.toString());
    }
}
