/*
 * Opens the owner's key list from the smart tab and drives three ways to open a door. Over Wi-Fi,
 * the openGuard request carries a sign header that is recomputed here. Over Bluetooth, Robolectric
 * shadows play the lock's GATT side, and the written command and the open record are checked. With
 * an elevator key, the floor picked from a popup goes out as arriveFloor. Each path ends with the
 * open-door dialog reporting success.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.view.View;

import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.TreeMap;
import java.util.UUID;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyKeysListNewActivityTest extends SmartTestBase {

    /**
     * Logs in, opens the list and waits for the 1号梯控 row, so every button index below refers to a
     * loaded list.
     */
    private MyKeysListNewActivity keys() {
        logInOwner();
        MyKeysListNewActivity screen = keyList();
        await(() -> texts(screen.findViewById(R.id.rv_mykeys)).contains("1号梯控"));
        return screen;
    }

    private static String md5(String s) throws Exception {
        // BigInteger with signum 1 reads the 16 digest bytes as non-negative. "%032X" pads the
        // result with leading zeros to 32 upper-case hex digits, which a bare toString(16) would
        // drop.
        return String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    /** The open buttons in list order: g1 Wi-Fi online, g2 offline (Bluetooth), g3 super screen, g4 elevator super screen. */
    private static View openButton(MyKeysListNewActivity screen, int index) {
        // The index counts visible btn_open_door views in layout order, so it depends on the row
        // order the list receives.
        return all(screen.findViewById(R.id.rv_mykeys), R.id.btn_open_door).get(index);
    }

    @Test
    public void opensAnOnlineDoorOverWifiWithASignedRequest() throws Exception {
        MyKeysListNewActivity screen = keys();
        openButton(screen, 0).performClick();
        awaitSent(UrlStore.Smart.DoorNew2.openGuard, 1);
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.openGuard).get(0);
        assertEquals("g1", req.param("deviceId"));
        // The sign is the upper-case MD5 of "k1=v1&...&key=<key>" over the sorted parameters.
        StringBuilder signed = new StringBuilder();
        // TreeMap orders the parameters by key, and each pair ends in '&', so the key follows the
        // last '&' directly; for example {b=2, a=1} becomes "a=1&b=2&key=…".
        new TreeMap<>(req.params).forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        assertEquals(md5(signed + "key=SIGN_SECRET_PLACEHOLDER"), req.headers.get("sign"));
        // State 1 means the dialog's success view is visible.
        await(() -> openDoorState() == 1);

        // The title bar's right button leads to the password settings screen.
        screen.btnRight.performClick();
        nextStarted(KeyPasswordSetActivity.class);
    }

    @Test
    public void anOfflineDoorOpensOverBluetoothAndTheOpenIsRecorded() {
        // Bluetooth is switched on and the connect permission granted first, so the open screen
        // can reach the lock.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        MyKeysListNewActivity screen = keys();
        openButton(screen, 1).performClick();
        // startNext launches the recorded OpenDoor screen, and idleFor lets it begin connecting.
        startNext(OpenDoor.class);
        idleFor(100);

        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02");
        ShadowBluetoothDevice shadowLock = shadowOf(lock);
        // The screen's GATT connection is read back from the shadow of the lock's address.
        BluetoothGatt gatt = shadowLock.getBluetoothGatts().get(0);
        // A primary service with one writable characteristic is made discoverable before the
        // connection is reported up, so discovery finds somewhere to write.
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowLock.simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // The last command names floor 5 (bit 4 of the last floor byte) and ends with the XOR of the others.
        await(() -> shadowOf(gatt).getLatestWrittenBytes() != null && shadowOf(gatt).getLatestWrittenBytes().length == 15);
        assertArrayEquals(new byte[]{0x0E, (byte) 0xFF, (byte) 0xFF, 0x00, 0x22, 0, 0, 0, 0, 0, 0, 0, 0x10, 0x00, 0x3C}, shadowOf(gatt).getLatestWrittenBytes());
        awaitSent(UrlStore.Smart.DoorNew2.addOpenRecord, 1);
        StubServer.Req record = sent(UrlStore.Smart.DoorNew2.addOpenRecord).get(0);
        // The record must name guard g2, openType 2 and floor 5, the floor the command asked for.
        assertEquals("g2", record.param("guardId"));
        assertEquals("2", record.param("openType"));
        assertEquals("5", record.param("openFloor"));
        await(() -> openDoorState() == 1);
    }

    @Test
    public void anElevatorKeyAsksForTheFloorAndRidesToIt() {
        MyKeysListNewActivity screen = keys();
        // Index 3 is the elevator super screen, whose button opens a popup of floors rather than
        // sending at once.
        openButton(screen, 3).performClick();
        tap(row(latestPopup().getContentView().findViewById(R.id.rv_popup_houses), "9"));
        awaitSent(UrlStore.Smart.DoorNew2.openGuard, 1);
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.openGuard).get(0);
        assertEquals("g4", req.param("deviceId"));
        // Picking the floor row "9" sends arriveFloor as "f9".
        assertEquals("f9", req.param("arriveFloor"));
        await(() -> openDoorState() == 1);
    }
}
