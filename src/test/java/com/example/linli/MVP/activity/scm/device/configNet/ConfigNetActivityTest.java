/*
 * Covers the network setup screens for smart devices. Each test starts a ConfigNetActivity
 * subclass with a product built by ScmTab.productInfo, then has the device report itself through
 * the screen's SDK callback. It checks the bind on the fake server and the bottom button's text
 * and target. Also covered are the SoftAP screen's hotspot dialog after 20 seconds idle and the
 * Bluetooth screen's enable request and 60-second timeout.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.device.popularCategory.PopularCategoryActivity;
import com.example.linli.MVP.activity.scm.device.productDesc.ProductDescActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConfigNetActivityTest extends AppTestBase {

    /** The product as WifiConfigActivity / ProductDescActivity hand it on. */
    private static <T extends ConfigNetActivity> T start(Class<T> screen, String uuid, String name, int configType) {
        // The product travels as the serializable extra ProductInfoBean, with the uuid, name and
        // config type as given.
        return Robolectric.buildActivity(screen, new Intent().putExtra("ProductInfoBean", ScmTab.productInfo(name, uuid, configType))).setup().get();
    }

    /** The device answers the setup: it shows up on the home network. */
    private static void deviceFound(ConfigNetActivity screen, String uuid, String mac) {
        // Calls the screen's SDK callback directly with one found device, as the network scan
        // would.
        screen.mConfigCallback.onScanResult(Collections.singletonList(new WiFiScanDevice(uuid, mac)));
    }

    /**
     * Finds the seed's jdDevices entry by MAC. Entries without device_mac are skipped, and null
     * means no device with that MAC is bound.
     */
    private static JsonObject boundDevice(String mac) {
        for (JsonElement d : server.seed.getAsJsonArray("jdDevices")) {
            JsonElement m = d.getAsJsonObject().get("device_mac");
            if (m != null && mac.equals(m.getAsString())) return d.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void oneStepSetupBindsTheFoundDeviceToTheCurrentHome() {
        ScmTab.open();
        // The title is built from the product name, which gives 添加智能吸顶灯 here.
        OneStepConfigActivity screen = start(OneStepConfigActivity.class, "LAMP01", "智能吸顶灯", 1013);
        View root = screen.getWindow().getDecorView();
        assertEquals("添加智能吸顶灯", text(root, R.id.tvTitle));
        deviceFound(screen, "LAMP01", "00AA01");

        // The tv_back text is the result indicator: 绑定成功 appears once the server bind has
        // finished.
        await(() -> "绑定成功".equals(text(root, R.id.tv_back)));
        // The device is bound to the current home, 9001, under the product's display name.
        assertEquals("9001", boundDevice("00AA01").get("house_id").getAsString());
        assertEquals("智能吸顶灯", boundDevice("00AA01").get("device_name").getAsString());
        // After a successful bind, the button leads back to the category list.
        root.findViewById(R.id.tv_back).performClick();
        nextStarted(PopularCategoryActivity.class);
    }

    @Test
    public void smartConfigSoftApAndScanSetupsEndInBinding() {
        ScmTab.open();
        // All three screens are started before any device is found. Each is then fed its device
        // and checked in turn.
        ConfigNetActivity[] screens = {start(SmartConfigActivity.class, "AIRC01", "智能空调", 1101),
                start(SoftApActivity.class, "PLUG01", "智能插座", 1114), start(ScanConfigActivity.class, "SWCH03", "三键开关", 1903)};
        String[][] devices = {{"AIRC01", "00AC01"}, {"PLUG01", "00AC02"}, {"SWCH03", "00AC03"}};
        // devices[i] pairs the uuid with the MAC that screens[i] reports. The bound record's
        // product_uuid must equal that uuid.
        for (int i = 0; i < screens.length; i++) {
            ConfigNetActivity screen = screens[i];
            deviceFound(screen, devices[i][0], devices[i][1]);
            await(() -> "绑定成功".equals(text(screen.getWindow().getDecorView(), R.id.tv_back)));
            assertEquals(devices[i][0], boundDevice(devices[i][1]).get("product_uuid").getAsString());
        }
    }

    @Test
    public void aRefusedBindOfA1115ProductOffersTheSoftApWay() {
        ScmTab.open();
        SmartConfigActivity screen = start(SmartConfigActivity.class, "AIRC02", "变频空调", 1115);
        View root = screen.getWindow().getDecorView();
        deviceFound(screen, "AIRC02", "00BB01");
        // After the refused bind of this config type, the button switches to offering another
        // setup method, and the toast 该设备已被绑定 explains why.
        await(() -> "尝试其他方式配网".equals(text(root, R.id.tv_back)));
        assertEquals("该设备已被绑定", latestToast());

        root.findViewById(R.id.tv_back).performClick();
        Intent retry = nextStarted(ProductDescActivity.class);
        // The retry opens the product description with config_type passed as the string 1114,
        // along with the same product.
        assertEquals("1114", retry.getStringExtra("config_type"));
        assertEquals("AIRC02", ((ProductInfoBean) retry.getSerializableExtra("ProductInfoBean")).getProduct_uuid());
    }

    @Test
    public void whenTheDeviceHotspotIsNotJoinedTheUserIsSentToTheWifiList() {
        ScmTab.open();
        SoftApActivity screen = start(SoftApActivity.class, "PLUG01", "智能插座", 1114);
        // No device is ever found. After 20 seconds idle, the screen gives up and shows a dialog
        // naming the JDSmart_ hotspot built from the uuid.
        idleFor(20_000);
        assertEquals("自动绑定失败，请去wifi列表连接JDSmart_PLUG01网络", text(latestDialog().getWindow().getDecorView(), R.id.dialogContent));
        // Confirming the dialog sends the user to the system Wi-Fi settings.
        confirmDialog();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void bleSetupAsksForBluetoothAndTimesOutWhenNoDeviceAnswers() {
        ScmTab.open();
        BleWiFiActivity screen = start(BleWiFiActivity.class, "PLUG02", "蓝牙插座", 1116);
        View root = screen.getWindow().getDecorView();
        // The Bluetooth screen first asks for Bluetooth to be turned on, through an intent started
        // for a result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, startedForResult().intent.getAction());

        // With no device answering, 60 seconds idle brings the timeout toast and a failure text,
        // and re-enables the button.
        idleFor(60_000);
        assertEquals("配网超时，停止配网", latestToast());
        assertEquals("配网失败，请重试", text(root, R.id.tv_back));
        assertTrue(root.findViewById(R.id.tv_back).isEnabled());
        root.findViewById(R.id.tv_back).performClick();
        nextStarted(PopularCategoryActivity.class);
    }
}
