/*
 * Opens a device card from the smart-home tab and drives its HTML control page. The page loads the
 * product's H5 address. A controlDevice message sent through the SDK bridge changes the stream on
 * the fake server, and the app answers it back to the page. pageSends is shared with
 * DeviceStreamAliasActivityTest so both can play the page's script.
 */
package com.example.linli.MVP.activity.scm.device.control;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.jd.smartcloudmobilesdk.devicecontrol.WebViewJavascriptBridge;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HtmlDetailActivityTest extends AppTestBase {

    /** What the device page's script calls through the SDK's bridge. */
    static void pageSends(HtmlDetailActivity screen, String message) {
        WebView page = screen.findViewById(R.id.webview);
        ((WebViewJavascriptBridge) shadowOf(page).getJavascriptInterface("JDSmartBridge")).send(message, "cb-1");
    }

    @Test
    public void aDeviceCardOpensItsControlPageWhichControlsTheDevice() {
        MainScmFragment tab = ScmTab.open();
        // Cycles the main activity through pause and resume. The test then waits for the header to
        // show four devices before tapping the first card.
        ScmTab.main.pause().resume();
        await(() -> "我的设备（4）".equals(text(tab.getView(), R.id.tv_device_num)));
        row(tab.getView().findViewById(R.id.rv_devices), 0).performClick();
        Intent intent = nextStarted(HtmlDetailActivity.class);
        assertEquals("1500001", intent.getStringExtra("feed_id"));

        HtmlDetailActivity screen = start(HtmlDetailActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        WebView page = screen.findViewById(R.id.webview);
        await(() -> "客厅吸顶灯".equals(text(root, R.id.tvTitle)));
        // The page address is built from the product uuid of device 1500001.
        assertEquals("https://h5.jd.example/device/LAMP01.html", shadowOf(page).getLastLoadedUrl());

        // The data field is itself a JSON string, hence the doubled escaping. It sets the
        // brightness stream to 30.
        pageSends(screen, "{\"type\":\"controlDevice\",\"data\":\"[{\\\"stream_id\\\":\\\"brightness\\\",\\\"current_value\\\":\\\"30\\\"}]\"}");
        await(() -> "30".equals(ScmTab.device(server, "1500001").getAsJsonObject("streams").get("brightness").getAsString()));
        await(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        // The reply is evaluated as JavaScript in the page and carries the callback id that came
        // with the message.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("cb-1"));
    }
}
