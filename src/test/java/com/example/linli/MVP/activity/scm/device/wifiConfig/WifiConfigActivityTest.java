/*
 * Tests the Wi-Fi step of adding a device. onWifi sets the phone's current network on the shadow
 * WifiManager, and open starts the screen from a product bean or a scan result and waits for its
 * title. Each test then drives the password box, the checkbox row and the next button. A product
 * bean leads to the product guide, a scanned one-step product leads to one-step setup with the
 * scanned MAC, and a 5 GHz network disables next. The checkbox row also decides whether the
 * password is kept in DDSP.
 */
package com.example.linli.MVP.activity.scm.device.wifiConfig;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.device.configNet.OneStepConfigActivity;
import com.example.linli.MVP.activity.scm.device.productDesc.ProductDescActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.example.linli.tools.DDSP;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WifiConfigActivityTest extends AppTestBase {

    /** The phone's Wi-Fi: its network name and frequency (MHz). */
    private static void onWifi(String ssid, int frequency) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static WifiConfigActivity open(Intent intent) {
        ScmTab.open();
        WifiConfigActivity screen = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();
        // A title starting with 添加智能 is taken as the sign that the screen has finished loading.
        await(() -> text(screen.getWindow().getDecorView(), R.id.tvTitle).startsWith("添加智能"));
        return screen;
    }

    @Test
    public void thePasswordIsRememberedAndTheProductGoesToItsGuide() {
        // 2437 MHz is a 2.4 GHz channel, so next can be enabled.
        onWifi("Home", 2437);
        ProductOrBrandBean product = new Gson().fromJson("{\"name\":\"智能空调\",\"product_uuid\":\"AIRC01\"}", ProductOrBrandBean.class);
        WifiConfigActivity screen = open(new Intent().putExtra("productOrBrandBean", product));
        View root = screen.getWindow().getDecorView();
        assertEquals("Home", text(root, R.id.tv_WifiSSID));
        ((EditText) root.findViewById(R.id.edt_wifipsw)).setText("pw-2024");
        // Clicking the row ticks the box, so the typed password is saved in DDSP when next is
        // tapped.
        root.findViewById(R.id.ll_checkbox).performClick();
        idleFor(100);
        root.findViewById(R.id.tv_next).performClick();

        assertEquals("pw-2024", DDSP.getWifiPassword());
        Intent next = nextStarted(ProductDescActivity.class);
        ProductInfoBean info = (ProductInfoBean) next.getSerializableExtra("ProductInfoBean");
        assertEquals("Home", info.getWifiSSID());
        assertEquals("pw-2024", info.getWifiPwd());
        assertEquals(1101, info.getConfig_type());
        // The Wi-Fi screen closes itself after starting the guide.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScannedOneStepProductShowsItsDescriptionAndKeepsTheMac() {
        onWifi("Home", 2412);
        DDSP.setWifiPassword("saved-pw");
        // The scan result is a link whose product_uuid and device_mac parameters choose the
        // product and the MAC that is passed on.
        WifiConfigActivity screen = open(new Intent().putExtra("scanResult", "https://smart.jd.example/qr?product_uuid=LAMP01&device_mac=00AA01"));
        View root = screen.getWindow().getDecorView();
        // With a password already saved in DDSP, the box starts ticked and the field is filled
        // from it.
        assertTrue(((CheckBox) root.findViewById(R.id.cb_affirm)).isChecked());
        assertEquals("saved-pw", text(root, R.id.edt_wifipsw));
        await(() -> root.findViewById(R.id.web_content).getVisibility() == View.VISIBLE);
        // Clicking the row here unticks the box, so next clears the saved password to an empty
        // string.
        root.findViewById(R.id.ll_checkbox).performClick();
        idleFor(100);
        root.findViewById(R.id.tv_next).performClick();

        assertEquals("", DDSP.getWifiPassword());
        Intent next = nextStarted(OneStepConfigActivity.class);
        assertEquals("00AA01", ((ProductInfoBean) next.getSerializableExtra("ProductInfoBean")).getDeviceMac());
    }

    @Test
    public void aFiveGigahertzNetworkCannotBeUsed() {
        // 5180 MHz lies in the 5 GHz band, which the screen refuses; its hint asks for a 2.4G
        // network.
        onWifi("Home-5G", 5180);
        ProductOrBrandBean product = new Gson().fromJson("{\"name\":\"智能空调\",\"product_uuid\":\"AIRC01\"}", ProductOrBrandBean.class);
        View root = open(new Intent().putExtra("productOrBrandBean", product)).getWindow().getDecorView();
        assertFalse(root.findViewById(R.id.tv_next).isEnabled());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_hint).getVisibility());
        assertTrue(text(root, R.id.tv_hint).contains("2.4G"));
    }
}
